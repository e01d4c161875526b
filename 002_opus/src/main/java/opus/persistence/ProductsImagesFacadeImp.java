/*
 * Manages the numbered images of a product, keyed by installation, enterprise, product code and
 * image number, through named JPA queries on ImagenesProductos. Listing methods copy entities into
 * DTOs and can leave out the image bytes, while single-image reads return the bytes of the first
 * matching row or null. Inserts and modifies that ask for a principal image call
 * setImageAsPrincipal, which sets the flag on each image the product query returns. Each business
 * method runs in a new container-managed transaction.
 */
package opus.persistence;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateful;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import opus.logic.productos.persistence.ImagenesProductos;
import opus.logic.productos.persistence.ImagenesProductosPK;
import opus.logic.products.dtos.ProductImageDTO;

import org.jboss.ejb3.annotation.TransactionTimeout;

@Stateful(name = "ProductsImages", mappedName = "ProductsImages")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
@TransactionTimeout(1200)
public class ProductsImagesFacadeImp extends JPAFacade<ImagenesProductos> implements ProductsImagesFacade, Serializable {

	@PersistenceContext(unitName = "OpusDataPU")
	private EntityManager em;

	/**
	 * Registers ImagenesProductos as the entity class at construction, before any business method
	 * runs.
	 */
	public ProductsImagesFacadeImp() throws RemoteException {
		initEntityManager();
	}

	public void initEntityManager() {
		setEntityClass(ImagenesProductos.class);
	}

	@Override
	protected EntityManager getEntityManager() {
		return em;
	}

	@Override
	public List<ProductImageDTO> getProductImagesListWithoutImages(int instalationId, String enterpriseId,
			String productCode) throws RemoteException {
		List<ImagenesProductos> lis = em.createNamedQuery("ImagenesProductos.findByCodigoProducto")
				.setParameter("instalacionId", instalationId)
				.setParameter("empresaId", enterpriseId)
				.setParameter("codigoProducto", productCode)
				.getResultList();
		// Passing false skips copying the image bytes, so the DTOs carry only the key, the
		// description and the principal flag.
		return convertProductImageEntityToDTO(lis, false);
	}

	@Override
	public List<ProductImageDTO> getProductImagesList(int instalationId, String enterpriseId, String productCode)
			throws RemoteException {
		List<ImagenesProductos> lis = em.createNamedQuery("ImagenesProductos.findByCodigoProducto")
				.setParameter("instalacionId", instalationId)
				.setParameter("empresaId", enterpriseId)
				.setParameter("codigoProducto", productCode)
				.getResultList();
		return convertProductImageEntityToDTO(lis, true);
	}

	@Override
	public byte[] getPrincipalProductImage(int instalationId, String enterpriseId, String productCode)
			throws RemoteException {
		List<ImagenesProductos> lis = em.createNamedQuery("ImagenesProductos.findImagenPrincipalPorCodigo")
				.setParameter("instalacionId", instalationId)
				.setParameter("empresaId", enterpriseId)
				.setParameter("codigoProducto", productCode)
				.getResultList();
		// If the query returns several rows only the first is used; an empty result gives null.
		if(lis.size() > 0){
			return lis.get(0).getImagen();
		}else{
			return null;
		}
	}

	@Override
	public byte[] getProductImage(int instalationId, String enterpriseId, String productCode, int numImage)
			throws RemoteException {
		List<ImagenesProductos> lis = em.createNamedQuery("ImagenesProductos.findByCodigoProductoAndIndex")
				.setParameter("instalacionId", instalationId)
				.setParameter("empresaId", enterpriseId)
				.setParameter("codigoProducto", productCode)
				.setParameter("numImagen", numImage)
				.getResultList();
		if(lis.size() > 0){
			return lis.get(0).getImagen();
		}else{
			return null;
		}
	}

	@Override
	public void insertImage(ProductImageDTO pdto) throws RemoteException {
		ImagenesProductos ip = convertProductImageDTOToEntity(pdto);
		em.persist(ip);
		// Flushing writes the new row before setImageAsPrincipal queries the product's images, so
		// the new image is among those whose flag gets set.
		em.flush();
		// isEsPrincipal returns a Boolean, and both null and false leave the existing principal
		// flags unchanged.
		if(Boolean.TRUE.equals(pdto.isEsPrincipal())){
			setImageAsPrincipal(pdto.getInstalacionId(), pdto.getEmpresaId(), pdto.getCodigoProducto(), pdto.getNumImagen());
		}
	}

	private ImagenesProductos convertProductImageDTOToEntity(ProductImageDTO pdto) {
		ImagenesProductos ip = new ImagenesProductos();
		ImagenesProductosPK ipk = new ImagenesProductosPK(pdto.getInstalacionId(), pdto.getEmpresaId(), pdto.getCodigoProducto(), pdto.getNumImagen());
		ip.setImagenesProductosPK(ipk);
		ip.setDescripcion(pdto.getDescripcion());
		ip.setIsPrincipal(pdto.isEsPrincipal());
		ip.setImagen(pdto.getImagen());
		return ip;
	}

	private List<ProductImageDTO> convertProductImageEntityToDTO(List<ImagenesProductos> productos, boolean withImage){
		List<ProductImageDTO> lista = new ArrayList<>();
		for(ImagenesProductos ip : productos){
			ProductImageDTO pdto = new ProductImageDTO();
			pdto.setCodigoProducto(ip.getImagenesProductosPK().getCodigoProducto());
			pdto.setDescripcion(ip.getDescripcion());
			pdto.setEmpresaId(ip.getImagenesProductosPK().getEmpresaId());
			pdto.setInstalacionId(ip.getImagenesProductosPK().getInstalacionId());
			pdto.setEsPrincipal(ip.getIsPrincipal());
			pdto.setNumImagen(ip.getImagenesProductosPK().getNumImagen());
			// When withImage is false the image is never set, so the DTO keeps whatever default
			// ProductImageDTO gives it.
			if(withImage)
				pdto.setImagen(ip.getImagen());
			lista.add(pdto);
		}
		return lista;
	}

	@Override
	public int getLastImageNumber(int instalationId, String enterpriseId, String productCode) throws RemoteException {
		// Starting at zero means a product with no images returns 0; for image numbers 1, 4 and 2
		// the loop returns 4.
		int resu = 0;
		List<ImagenesProductos> lis = em.createNamedQuery("ImagenesProductos.findByCodigoProducto")
				.setParameter("instalacionId", instalationId)
				.setParameter("empresaId", enterpriseId)
				.setParameter("codigoProducto", productCode)
				.getResultList();
		for(ImagenesProductos ip : lis){
			if(ip.getImagenesProductosPK().getNumImagen() > resu){
				resu = ip.getImagenesProductosPK().getNumImagen();
			}
		}
		return resu;
	}

	@Override
	public void setImageAsPrincipal(int instalationId, String enterpriseId, String productCode,
			int numImagen) throws RemoteException {
		List<ImagenesProductos> lis = em.createNamedQuery("ImagenesProductos.findByCodigoProducto")
				.setParameter("instalacionId", instalationId)
				.setParameter("empresaId", enterpriseId)
				.setParameter("codigoProducto", productCode)
				.getResultList();
		for(ImagenesProductos ip : lis){
			// Each returned image is assigned the flag, true only for the matching number: with
			// images 1, 2 and 3 and numImagen 2 they become false, true, false. If no image has
			// that number, all become false. These entities are managed, so the changes reach the
			// database at commit without an explicit merge.
			ip.setIsPrincipal(ip.getImagenesProductosPK().getNumImagen() == numImagen);
		}
	}

	@Override
	public void modifyImage(ProductImageDTO pdto) throws RemoteException {
		// getSingleResult throws when no row or more than one row matches, so the image must exist
		// exactly once.
		ImagenesProductos ip = (ImagenesProductos) em.createNamedQuery("ImagenesProductos.findByCodigoProductoAndIndex")
				.setParameter("instalacionId", pdto.getInstalacionId())
				.setParameter("empresaId", pdto.getEmpresaId())
				.setParameter("codigoProducto", pdto.getCodigoProducto())
				.setParameter("numImagen", pdto.getNumImagen())
				.getSingleResult();
		if(ip != null){
			// Null fields in the DTO are left unchanged, so a caller can update only the
			// description or only the bytes.
			if(pdto.getDescripcion() != null){
				ip.setDescripcion(pdto.getDescripcion());
			}
			if(pdto.getImagen() != null){
				ip.setImagen(pdto.getImagen());
			}
			// Writes the field changes before setImageAsPrincipal queries the same images.
			em.flush();
			// the principal flag is optional in a partial update
			if(Boolean.TRUE.equals(pdto.isEsPrincipal())){
				setImageAsPrincipal(pdto.getInstalacionId(), pdto.getEmpresaId(), pdto.getCodigoProducto(), pdto.getNumImagen());
			}
		}
	}

	@Override
	public void removeProductImage(ProductImageDTO pdto) throws RemoteException {
		ImagenesProductos ip = (ImagenesProductos) em.createNamedQuery("ImagenesProductos.findByCodigoProductoAndIndex")
				.setParameter("instalacionId", pdto.getInstalacionId())
				.setParameter("empresaId", pdto.getEmpresaId())
				.setParameter("codigoProducto", pdto.getCodigoProducto())
				.setParameter("numImagen", pdto.getNumImagen())
				.getSingleResult();
		// Like modifyImage, this needs exactly one matching row. The principal flags of the
		// remaining images are not touched, so no other image is marked principal here.
		em.remove(ip);
	}
}
