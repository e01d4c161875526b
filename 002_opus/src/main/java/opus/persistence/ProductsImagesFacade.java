/*
 * Local EJB contract for product images addressed by installation, company and product code, with
 * each image further identified by its number. Besides insert, modify and remove, it reads the
 * image list with or without bytes, a single image or the principal one, and the last image number
 * used, and it marks one number as principal.
 */
package opus.persistence;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.Local;

import opus.logic.products.dtos.ProductImageDTO;

@Local
public interface ProductsImagesFacade {

	public void insertImage(ProductImageDTO pdto) throws RemoteException;
	
	public List<ProductImageDTO> getProductImagesListWithoutImages(int instalationId, String enterpriseId, String productCode) throws RemoteException;

	public List<ProductImageDTO> getProductImagesList(int instalationId, String enterpriseId, String productCode) throws RemoteException;
	
	public byte[] getPrincipalProductImage(int instalationId, String enterpriseId, String productCode) throws RemoteException;
	
	public byte[] getProductImage(int instalationId, String enterpriseId, String productCode, int numImage) throws RemoteException;

	public int getLastImageNumber(int instalationId, String enterpriseId, String productCode) throws RemoteException;
	
	public void setImageAsPrincipal(int instalationId, String enterpriseId, String productCode, int numImage) throws RemoteException;
	
	public void modifyImage(ProductImageDTO pdto) throws RemoteException;
	
	public void removeProductImage(ProductImageDTO pdto) throws RemoteException;
}
