/*
 * Integration tests for promotion images, found by a single string key, and RFG images, found by a
 * number, a key and a reference, on the same remote bean. Each test gets a random short key from
 * Remote.shortKey, and a second record beside the first shows that update and delete reach only
 * the record they name.
 */
package opus.logic.productos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import opus.logic.products.dtos.ImagenRFG_DTO;

public class PromotionAndRFGImagesIT {

    private IOpusProductsLogicMedia service;
    private String key;

    @Before
    public void setUp() throws Exception {
        service = Remote.service();
        // The second promotion key is this key plus "b", so the two keys never clash within one
        // test.
        key = Remote.shortKey();
    }

    @Test
    public void promotionImageIsInsertedFetchedUpdatedAndDeleted() throws Exception {
        service.insertPromotionImage(key, "summer", new byte[] {1});
        // This second image checks that deleting the first key leaves it in place.
        service.insertPromotionImage(key + "b", "winter", new byte[] {2});
        assertArrayEquals(new byte[] {1}, service.getPromotionImage(key));

        service.updatePromotionImage(key, "summer 2", new byte[] {3});
        assertArrayEquals(new byte[] {3}, service.getPromotionImage(key));

        service.deletePromotionImage(key);
        assertNull(service.getPromotionImage(key));
        assertArrayEquals(new byte[] {2}, service.getPromotionImage(key + "b"));
    }

    @Test
    public void rfgImageIsInsertedFetchedUpdatedAndDeleted() throws Exception {
        // Both RFG images share the number and key and differ only in reference, so the later list
        // can show that the delete removed only "R1".
        service.insertRFGImage(new ImagenRFG_DTO(1, key, "R1", new byte[] {1}));
        service.insertRFGImage(new ImagenRFG_DTO(1, key, "R2", new byte[] {2}));
        ImagenRFG_DTO found = service.getRFGImageByKey(1, key, "R1");
        assertEquals("R1", found.getReferenciaId());
        assertArrayEquals(new byte[] {1}, found.getImagen());

        service.updateRFGImage(new ImagenRFG_DTO(1, key, "R1", new byte[] {5}));
        assertArrayEquals(new byte[] {5}, service.getRFGImageByKey(1, key, "R1").getImagen());

        // The bytes are left null, since the delete is expected to find the record by number, key
        // and reference.
        service.deleteRFGImage(new ImagenRFG_DTO(1, key, "R1", null));
        assertNull(service.getRFGImageByKey(1, key, "R1"));
        List<ImagenRFG_DTO> left = service.getAllRFGImages(1, key);
        assertEquals(1, left.size());
        assertEquals("R2", left.get(0).getReferenciaId());
    }

    @Test
    public void allRFGImagesOfAnEnterpriseWithNoneIsNothing() throws Exception {
        service.insertRFGImage(new ImagenRFG_DTO(2, key, "R1", new byte[] {1}));
        // Images stored under the number 2 do not match the number 1, and the service is expected
        // to answer null rather than an empty list.
        assertNull(service.getAllRFGImages(1, key));
    }
}
