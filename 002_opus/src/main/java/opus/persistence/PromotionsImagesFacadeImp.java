/*
 * JPA implementation of PromotionsImagesFacade over the PromotionsImages entity, supplying
 * JPAFacade with its EntityManager. Writes build a new entity from the arguments, then persist,
 * merge or remove it. Reads run a JPQL query on the promotion id.
 */
package opus.persistence;

import java.util.List;

import javax.ejb.Stateful;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import opus.logic.productos.persistence.PromotionsImages;

import org.jboss.ejb3.annotation.TransactionTimeout;

/**
 * Stateful bean that runs each method in a new container transaction, suspending any caller
 * transaction, with a timeout of 1200 seconds.
 */
@Stateful(name = "ProductsPromotions", mappedName = "ProductsPromotions")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
@TransactionTimeout(1200)
public class PromotionsImagesFacadeImp extends JPAFacade<PromotionsImages> implements PromotionsImagesFacade {

	@PersistenceContext(unitName = "OpusDataPU")
	private EntityManager em;

	@Override
	public void insertPromotionImage(String promotionId, String promotionDsc, byte[] image) throws Exception {
		PromotionsImages pi = new PromotionsImages();
		pi.setPromocionId(promotionId);
		pi.setPromocionDsc(promotionDsc);
		pi.setImagen(image);
		getEntityManager().persist(pi);
	}

	@Override
	public void deletePromotionImage(String promotionId) throws Exception {
		PromotionsImages pi = new PromotionsImages();
		pi.setPromocionId(promotionId);
		// remove() only accepts a managed entity, so the id-only instance is first merged to
		// obtain one.
		getEntityManager().remove(getEntityManager().merge(pi));
	}

	@Override
	public void updatePromotionImage(String promotionId, String promotionDsc, byte[] image) throws Exception {
		PromotionsImages pi = new PromotionsImages();
		pi.setPromocionId(promotionId);
		pi.setPromocionDsc(promotionDsc);
		pi.setImagen(image);
		// Merge copies every field onto the stored row, or inserts a new row when no row has this
		// id.
		getEntityManager().merge(pi);
	}

	@Override
	protected EntityManager getEntityManager() {
		return em;
	}

	@Override
	public byte[] getPromotionImage(String promotionId) throws Exception {
		String sql = "SELECT p FROM PromotionsImages p WHERE p.promocionId = :promocionId";
		Query q = getEntityManager().createQuery(sql);
		q.setParameter("promocionId", promotionId);
		List<PromotionsImages> lista = q.getResultList();
		// Only the first match is used; with no match the method returns null.
		if(lista != null && lista.size() > 0){
			return lista.get(0).getImagen();
		}
		return null;
	}
}
