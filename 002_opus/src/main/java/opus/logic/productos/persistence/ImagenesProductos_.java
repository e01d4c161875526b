/*
 * Static JPA metamodel for the product image entity; Criteria queries reach key parts through
 * imagenesProductosPK, then through the attributes in ImagenesProductosPK_.
 */
package opus.logic.productos.persistence;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ImagenesProductos.class)
public abstract class ImagenesProductos_ {

    public static volatile SingularAttribute<ImagenesProductos, String> descripcion;
    public static volatile SingularAttribute<ImagenesProductos, byte[]> imagen;
    public static volatile SingularAttribute<ImagenesProductos, ImagenesProductosPK> imagenesProductosPK;
    public static volatile SingularAttribute<ImagenesProductos, Boolean> isPrincipal;

}
