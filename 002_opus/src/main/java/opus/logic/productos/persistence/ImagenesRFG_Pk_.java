/*
 * Static metamodel for the three-column RFG image key, naming referenciaId, empresaId and
 * instalacionId type-safely in Criteria queries.
 */
package opus.logic.productos.persistence;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ImagenesRFG_Pk.class)
public abstract class ImagenesRFG_Pk_ {

	public static volatile SingularAttribute<ImagenesRFG_Pk, String> referenciaId;
	public static volatile SingularAttribute<ImagenesRFG_Pk, String> empresaId;
	public static volatile SingularAttribute<ImagenesRFG_Pk, Integer> instalacionId;

}
