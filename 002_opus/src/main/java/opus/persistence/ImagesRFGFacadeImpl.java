/*
 * Stores and reads images keyed by installation, enterprise and reference through a
 * container-injected JPA entity manager. Each write method builds a fresh ImagenesRFG from the
 * DTO's four fields, so callers must supply the full key and the image every time. Reads run JPQL
 * on the embedded key and copy the results back into DTOs. The bean is stateful, and each business
 * method runs in its own new container-managed transaction.
 */
package opus.persistence;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateful;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import opus.logic.productos.persistence.ImagenesRFG;
import opus.logic.products.dtos.ImagenRFG_DTO;

import org.jboss.ejb3.annotation.TransactionTimeout;

@Stateful(name = "ImagesRFGFacade", mappedName = "ImagesRFGFacade")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
@TransactionTimeout(1200)
public class ImagesRFGFacadeImpl extends JPAFacade<ImagenesRFG> implements ImagesRFGFacade {

	/**
	 * Injected by the container for the OpusDataPU unit, and handed to the inherited JPAFacade
	 * code through getEntityManager.
	 */
	@PersistenceContext(unitName = "OpusDataPU")
	private EntityManager em;

	@Override
	protected EntityManager getEntityManager() {
		return em;
	}

	@Override
	public void insertRFGImage(ImagenRFG_DTO pdto) throws Exception {
		ImagenesRFG im = new ImagenesRFG(pdto.getInstalacionId(), pdto.getEmpresaId(), pdto.getReferenciaId(), pdto.getImagen());
		getEntityManager().persist(im);
	}

	@Override
	public void updateRFGImage(ImagenRFG_DTO pdto) throws Exception {
		// merge copies this detached instance's state onto the row with the same key, or inserts
		// one if none exists, so the stored image is replaced in full.
		ImagenesRFG im = new ImagenesRFG(pdto.getInstalacionId(), pdto.getEmpresaId(), pdto.getReferenciaId(), pdto.getImagen());
		getEntityManager().merge(im);
	}

	@Override
	public void deleteRFGImage(ImagenRFG_DTO pdto) throws Exception {
		ImagenesRFG im = new ImagenesRFG(pdto.getInstalacionId(), pdto.getEmpresaId(), pdto.getReferenciaId(), pdto.getImagen());
		// remove accepts only a managed instance, so the freshly built entity is merged first and
		// the managed copy that merge returns is removed.
		getEntityManager().remove(getEntityManager().merge(im));
	}

	@Override
	public List<ImagenRFG_DTO> getAllRFGImages(int instalationId, String enterpriseId) throws Exception {
		String sql = "SELECT p FROM ImagenesRFG p WHERE p.imagenesRFG_pk.instalacionId = :instalacionId AND p.imagenesRFG_pk.empresaId = :enterpriseId";
		Query q = getEntityManager().createQuery(sql);
		q.setParameter("instalacionId", instalationId);
		q.setParameter("enterpriseId", enterpriseId);
		List<ImagenesRFG> lista = q.getResultList();
		// No match yields null rather than an empty list, so callers must check for null.
		if(lista != null && lista.size() > 0){
			return convertEntitiesToListDTO(lista);
		}
		return null;
	}

	private List<ImagenRFG_DTO> convertEntitiesToListDTO(List<ImagenesRFG> imas) {
		// Sized to the result count, since each entity maps to exactly one DTO, kept in query
		// order.
		ArrayList<ImagenRFG_DTO> lista = new ArrayList<>(imas.size());
		for(ImagenesRFG im : imas){
			lista.add(convertEntityToDTO(im));
		}
		return lista;
	}

	private ImagenRFG_DTO convertEntityToDTO(ImagenesRFG im) {
		ImagenRFG_DTO dto = new ImagenRFG_DTO();
		dto.setEmpresaId(im.getImagenesRFG_pk().getEmpresaId());
		dto.setImagen(im.getImagen());
		dto.setInstalacionId(im.getImagenesRFG_pk().getInstalacionId());
		dto.setReferenciaId(im.getImagenesRFG_pk().getReferenciaId());
		return dto;
	}

	@Override
	public ImagenRFG_DTO getRFGImageByKey(int instalationId, String enterpriseId, String referenceId) throws Exception {
		String sql = "SELECT p FROM ImagenesRFG p WHERE p.imagenesRFG_pk.instalacionId = :instalacionId AND p.imagenesRFG_pk.empresaId = :enterpriseId AND p.imagenesRFG_pk.referenciaId = :refId";
		Query q = getEntityManager().createQuery(sql);
		q.setParameter("instalacionId", instalationId);
		q.setParameter("enterpriseId", enterpriseId);
		q.setParameter("refId", referenceId);
		List<ImagenesRFG> lista = q.getResultList();
		// The query fixes the whole key, so at most one row is expected; the first is taken, and
		// null is returned when none matches.
		if(lista != null && lista.size() > 0){
			return convertEntityToDTO(lista.get(0));
		}
		return null;
	}
}
