/*
 * Static metamodel for the promotion image entity, giving Criteria queries typed handles to its
 * id, description and image bytes.
 */
package opus.logic.productos.persistence;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PromotionsImages.class)
public abstract class PromotionsImages_ {

	public static volatile SingularAttribute<PromotionsImages, String> promocionId;
	public static volatile SingularAttribute<PromotionsImages, String> promocionDsc;
	public static volatile SingularAttribute<PromotionsImages, byte[]> imagen;

}
