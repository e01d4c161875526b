/*
 * Local EJB contract that stores one image and description per promotion id, with insert, update,
 * delete and a lookup that returns the bytes.
 */
package opus.persistence;

import javax.ejb.Local;

@Local
public interface PromotionsImagesFacade {
	
	public void insertPromotionImage(String promotionId, String promotionDsc, byte[] image) throws Exception;
	public void deletePromotionImage(String promotionId) throws Exception;
	public void updatePromotionImage(String promotionId, String promotionDsc, byte[] image) throws Exception;
	public byte[] getPromotionImage(String promotionId) throws Exception;
}
