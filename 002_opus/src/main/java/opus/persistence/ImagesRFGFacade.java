/*
 * Local EJB contract for ImagenRFG_DTO images: insert, update or delete one, fetch all for an
 * installation and company, or fetch one by installation, company and reference.
 */
package opus.persistence;

import java.util.List;

import javax.ejb.Local;

import opus.logic.products.dtos.ImagenRFG_DTO;

@Local
public interface ImagesRFGFacade {
	
	public void insertRFGImage(ImagenRFG_DTO pdto) throws Exception;
	public void updateRFGImage(ImagenRFG_DTO pdto) throws Exception;
	public void deleteRFGImage(ImagenRFG_DTO pdto) throws Exception;
	public List<ImagenRFG_DTO> getAllRFGImages(int instalacionId, String empresaId) throws Exception;
	public ImagenRFG_DTO getRFGImageByKey(int instalacionId, String empresaId, String referenciaId) throws Exception;
}
