/*
 * Static metamodel for ImagenesRFG, exposing its image bytes and its embedded key imagenesRFG_pk
 * to Criteria queries.
 */
package opus.logic.productos.persistence;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ImagenesRFG.class)
public abstract class ImagenesRFG_ {

	public static volatile SingularAttribute<ImagenesRFG, byte[]> imagen;
	public static volatile SingularAttribute<ImagenesRFG, ImagenesRFG_Pk> imagenesRFG_pk;

}
