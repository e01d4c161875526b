package opus.logic.productos;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.Remote;

import opus.logic.products.dtos.ImagenRFG_DTO;
import opus.logic.products.dtos.ProductImageDTO;

@Remote
public interface IOpusProductsLogicMedia {

    ////////////////////////////// PRODUCTOS ///////////////////////////////////////
    /**
     * Inserta una imagen.
     *
     * @param pdto los datos de la imagen de producto a insertar.
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    void insertImage(ProductImageDTO pdto) throws RemoteException;

    /**
     * Devuelve la lista de imágenes en formato DTO relacionadas a un
     * {@link Products} sin traer las imágenes.
     *
     * @param instalationId id de la instalación en la que se encuentra la
     * imagen.
     * @param enterpriseId id de la empresa perteneciente a los registros de las
     * imágenes.
     * @param productCode código del producto al cual están relacionados las
     * imágenes.
     *
     * @return la lista de imágenes sin traer las imágenes, para un producto y
     * empresa determinadas.
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    List<ProductImageDTO> getProductImagesListWithoutImages(int instalationId, String enterpriseId, String productCode) throws RemoteException;

    /**
     * Devuelve la lista de imágenes en formato DTO relacionadas a un
     * {@link Products}.
     *
     * @param instalationId id de la instalación en la que se encuentra la
     * imagen.
     * @param enterpriseId id de la empresa perteneciente a los registros de las
     * imágenes.
     * @param productCode código del producto al cual están relacionados las
     * imágenes.
     *
     * @return la lista de imágenes para un producto y empresa determinadas.
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    List<ProductImageDTO> getProductImagesList(int instalationId, String enterpriseId, String productCode) throws RemoteException;

    /**
     * Devuelve la imagen principal relacionada a un producto.
     *
     * @param instalationId id de instalación del producto.
     * @param enterpriseId id de la empresa del producto,
     * @param productCode código del producto.
     *
     * @return la imagen principal a un producto, para un producto y empresa
     * determinadas.
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    byte[] getPrincipalProductImage(int instalationId, String enterpriseId, String productCode) throws RemoteException;

    /**
     * Devuelve una imagen de un producto.
     *
     * @param instalationId id de la instalación en la que se encuentra la
     * imagen.
     * @param enterpriseId id de la empresa perteneciente a los registros de las
     * imágenes.
     * @param productCode código del producto al cual están relacionados las
     * imágenes.
     * @param numImagen id de la imagen relacionada a un {@link Products}
     *
     * @return la imagen indicada, para un producto y empresa determinadas.
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    byte[] getProductImage(int instalationId, String enterpriseId, String productCode, int numImagen) throws RemoteException;

    /**
     * Devuelve el último número de la lista de imágenes.
     *
     * @param instalationId id de la instalación en la que se encuentra la
     * imagen.
     * @param enterpriseId id de la empresa perteneciente a los registros de las
     * imágenes.
     * @param productCode código del producto al cual están relacionados las
     * imágenes.
     *
     * @return el último número de imagen.
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    int getLastImageNumber(int instalationId, String enterpriseId, String productCode) throws RemoteException;

    /**
     * Setea una imagen como principal.
     *
     * @param instalationId id de la instalación en la que se encuentra la
     * imagen.
     * @param enterpriseId id de la empresa perteneciente a los registros de las
     * imágenes.
     * @param productCode código del producto al cual están relacionados las
     * imágenes.
     * @param numImagen id de la imagen relacionada a un {@link Products}
     *
     * @throws RemoteException error general, causado a partir de excecciones de
     * nivel inferior.
     */
    void setImageAsPrincipal(int instalationId, String enterpriseId, String productCode, int numImagen) throws RemoteException;

    /**
     * Modifica una imagen de producto.
     * @param pdto los datos de la imagen de producto a modificar.
     * @throws RemoteException error general.
     */
    void modifyImage(ProductImageDTO pdto) throws RemoteException;

    /**
     * Elimina una imagen de producto.
     * @param pdto los datos de la imagen de producto a eliminar.
     * @throws RemoteException error general.
     */
    void removeProductImage(ProductImageDTO pdto) throws RemoteException;

////////////////////////////// PROMOCIONES //////////////////////////////////////////////////////////    
    /**
     * Inserta una imagen de la promoción.
     *
     * @param promotionId id de la promoción en la que se encuentra la imagen.
     * @param promotionDsc descripción de la promoción.
     * @param image arreglo de bytes de la imagen.
     *
     * @throws Exception error general, causado a partir de excecciones de nivel
     * inferior.
     */
    void insertPromotionImage(String promotionId, String promotionDsc, byte[] image) throws Exception;

    /**
     * Elimina a partir del id de la promoción.
     *
     * @param promotionId id de la promoción cuya imagen se elimina.
     * @throws Exception error general.
     */
    void deletePromotionImage(String promotionId) throws Exception;

    /**
     * Actualiza una promoción a partir del id de la promoción.
     *
     * @param promotionId id de la promoción en la que se encuentra la imagen.
     * @param promotionDsc descripción de la promoción.
     * @param image arreglo de bytes de la imagen.
     */
    void updatePromotionImage(String promotionId, String promotionDsc, byte[] image) throws Exception;

    /**
     * Obtiene la imagen a partir del id de la promoción.
     *
     * @param promotionId id de la promoción en la que se encuentra la imagen.
     * @return arreglo de bytes de la imagen.
     */
    byte[] getPromotionImage(String promotionId) throws Exception;

////////////////////////////// RFG //////////////////////////////////////////////////////////    
    /**
     * Inserta una imagen RFG
     *
     * @param dto datos de la imagen RFG a insertar.
     *
     * @throws Exception error general, causado a partir de excecciones de nivel
     * inferior.
     */
    void insertRFGImage(ImagenRFG_DTO dto) throws Exception;

    /**
     * Actualiza una imagen RFG.
     */
    void updateRFGImage(ImagenRFG_DTO dto) throws Exception;

    /**
     * Elimina a partir de una imagen RFG
     */
    void deleteRFGImage(ImagenRFG_DTO dto) throws Exception;

    /**
     * Obtiene todas las imagenes RFG relacionado a una instalación y empresa.
     */
    List<ImagenRFG_DTO> getAllRFGImages(int instalationId, String enterpriseId) throws Exception;

    /**
     * Obtiene la imagen RFG a partir de su referenceId.
     */
    ImagenRFG_DTO getRFGImageByKey(int instalationId, String enterpriseId, String referenceId) throws Exception;
}
