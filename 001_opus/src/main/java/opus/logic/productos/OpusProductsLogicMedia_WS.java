/*
 * Exposes product, promotion and RFG image operations as a SOAP web service, backed by a stateless
 * EJB. Each operation forwards its arguments to one of three injected persistence facades and
 * returns the facade's result unchanged. The three groups share no state with each other.
 * getPrincipalProductImage is the only operation that handles errors itself. Every other operation
 * lets facade exceptions propagate to the caller.
 */
package opus.logic.productos;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import opus.logic.products.dtos.ImagenRFG_DTO;
import opus.logic.products.dtos.ProductImageDTO;
import opus.persistence.ImagesRFGFacade;
import opus.persistence.ProductsImagesFacade;
import opus.persistence.PromotionsImagesFacade;

/**
 * Stateless instances may be pooled and reused between calls, so fields should hold only the
 * container-injected facades and never per-request data.
 */
@Stateless
@WebService(serviceName = "OpusProductsLogicMedia")
public class OpusProductsLogicMedia_WS implements IOpusProductsLogicMedia {

    /**
     * Facade that handles all product image operations, keyed by installation, enterprise and
     * product code.
     */
    @EJB
    private ProductsImagesFacade prodImages;
    @EJB
    private PromotionsImagesFacade promImages;
    @EJB
    private ImagesRFGFacade rfgImages;

    /**
     * The operationName and WebParam names form the published SOAP contract, so renaming them
     * changes what clients must send, even if the Java names stay the same.
     */
    @WebMethod(operationName = "insertImage")
    public void insertImage(@WebParam(name = "pdto") ProductImageDTO pdto) throws RemoteException {
        prodImages.insertImage(pdto);
    }

    @WebMethod(operationName = "getProductImagesListWithoutImages")
    public List<ProductImageDTO> getProductImagesListWithoutImages(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId, @WebParam(name = "productCode") String productCode) throws RemoteException {
        return prodImages.getProductImagesListWithoutImages(instalationId, enterpriseId, productCode);
    }

    @WebMethod(operationName = "getProductImagesList")
    public List<ProductImageDTO> getProductImagesList(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId, @WebParam(name = "productCode") String productCode) throws RemoteException {
        return prodImages.getProductImagesList(instalationId, enterpriseId, productCode);
    }

    @WebMethod(operationName = "getPrincipalProductImage")
    public byte[] getPrincipalProductImage(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId, @WebParam(name = "productCode") String productCode) throws RemoteException {
        // Any exception from the facade, checked or runtime, is caught here and turned into a null
        // result. Callers therefore get null instead of a SOAP fault and cannot tell a failure
        // from a facade that returned null.
        try{
            return prodImages.getPrincipalProductImage(instalationId, enterpriseId, productCode);
        } catch(Exception e){
            return null;
        }
    }

    /**
     * The image number's SOAP element is named "numImage" here but "numImagen" in
     * setImageAsPrincipal, so clients must use each name exactly as declared.
     */
    @WebMethod(operationName = "getProductImage")
    public byte[] getProductImage(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId, @WebParam(name = "productCode") String productCode, @WebParam(name = "numImage") int numImage) throws RemoteException {
        return prodImages.getProductImage(instalationId, enterpriseId, productCode, numImage);
    }

    @WebMethod(operationName = "getLastImageNumber")
    public int getLastImageNumber(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId, @WebParam(name = "productCode") String productCode) throws RemoteException {
        return prodImages.getLastImageNumber(instalationId, enterpriseId, productCode);
    }

    @WebMethod(operationName = "setImageAsPrincipal")
    public void setImageAsPrincipal(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId, @WebParam(name = "productCode") String productCode, @WebParam(name = "numImagen") int numImagen) throws RemoteException {
        prodImages.setImageAsPrincipal(instalationId, enterpriseId, productCode, numImagen);
    }

    @WebMethod(operationName = "modifyImage")
    public void modifyImage(@WebParam(name = "pdto") ProductImageDTO pdto) throws RemoteException {
        prodImages.modifyImage(pdto);
    }

    @WebMethod(operationName = "removeProductImage")
    public void removeProductImage(@WebParam(name = "pdto") ProductImageDTO pdto) throws RemoteException {
        prodImages.removeProductImage(pdto);
    }

    // PROMOCIONES
    @WebMethod(operationName = "insertPromotionImage")
    public void insertPromotionImage(@WebParam(name = "promotionId") String promotionId,@WebParam(name = "promotionDsc") String promotionDsc,@WebParam(name = "image") byte[] image)throws Exception {
        // Promotion images are addressed only by promotionId, with no installation or enterprise
        // scope, unlike the product and RFG operations. These methods declare Exception, so facade
        // errors pass straight through.
        promImages.insertPromotionImage(promotionId, promotionDsc, image);
    }

    @WebMethod(operationName = "deletePromotionImage")
    public void deletePromotionImage(@WebParam(name = "promotionId") String promotionId) throws Exception {
        promImages.deletePromotionImage(promotionId);
    }

    @WebMethod(operationName = "updatePromotionImage")
    public void updatePromotionImage(@WebParam(name = "promotionId") String promotionId,@WebParam(name = "promotionDsc") String promotionDsc,@WebParam(name = "image") byte[] image) throws Exception {
        promImages.updatePromotionImage(promotionId, promotionDsc, image);
    }

    @WebMethod(operationName = "getPromotionImage")
    public byte[] getPromotionImage(@WebParam(name = "promotionId") String promotionId)throws Exception {
        return promImages.getPromotionImage(promotionId);
    }

    // IMAGENES RFG
    @WebMethod(operationName = "insertRFGImage")
    public void insertRFGImage(@WebParam(name = "dto") ImagenRFG_DTO pdto)throws Exception {
        // RFG operations pass the whole DTO to the facade. The SOAP element is named "dto" even
        // though the Java parameter is pdto.
        rfgImages.insertRFGImage(pdto);
    }

    @WebMethod(operationName = "updateRFGImage")
    public void updateRFGImage(@WebParam(name = "dto") ImagenRFG_DTO pdto) throws Exception {
        rfgImages.updateRFGImage(pdto);
    }

    @WebMethod(operationName = "deleteRFGImage")
    public void deleteRFGImage(@WebParam(name = "dto") ImagenRFG_DTO pdto)throws Exception {
        rfgImages.deleteRFGImage(pdto);
    }

    @WebMethod(operationName = "getAllRFGImages")
    public List<ImagenRFG_DTO> getAllRFGImages(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId)throws Exception {
        // Returns every RFG image in one installation and enterprise, with no product or reference
        // filter.
        return rfgImages.getAllRFGImages(instalationId, enterpriseId);
    }

    @WebMethod(operationName = "getRFGImageByKey")
    public ImagenRFG_DTO getRFGImageByKey(@WebParam(name = "instalationId") int instalationId, @WebParam(name = "enterpriseId") String enterpriseId,  @WebParam(name = "referenceId") String referenceId)throws Exception {
        // Finds a single RFG image by referenceId within the given installation and enterprise.
        return rfgImages.getRFGImageByKey(instalationId, enterpriseId, referenceId);
    }
}
