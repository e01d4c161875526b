/*
 * Static JPA metamodel for the embedded product image key, giving Criteria queries type-checked
 * handles to its four attributes; the persistence provider fills these fields at startup.
 */
package opus.logic.productos.persistence;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ImagenesProductosPK.class)
public abstract class ImagenesProductosPK_ {

    public static volatile SingularAttribute<ImagenesProductosPK, String> empresaId;
    public static volatile SingularAttribute<ImagenesProductosPK, Integer> instalacionId;
    public static volatile SingularAttribute<ImagenesProductosPK, String> codigoProducto;
    public static volatile SingularAttribute<ImagenesProductosPK, Integer> numImagen;

}
