package opus.persistence;

import javax.persistence.EntityManager;

/**
 * Base de las fachadas de persistencia: cada una entrega su EntityManager y su clase de entidad.
 */
public abstract class JPAFacade<T> {

	private Class<T> entityClass;

	protected abstract EntityManager getEntityManager();

	public void setEntityClass(Class<T> entityClass) {
		this.entityClass = entityClass;
	}
}
