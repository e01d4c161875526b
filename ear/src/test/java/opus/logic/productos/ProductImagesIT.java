/*
 * Integration tests that drive the product image operations of the deployed bean through the
 * remote interface that setUp looks up before every test. Each test builds a fresh product code
 * and always uses installation 1 and enterprise "E1", so images stored by other tests or earlier
 * runs stay out of its lists and counts. A test first stores images through insert, then checks
 * listing with and without bytes, fetching by number and by principal flag, the highest number,
 * and modify and remove, including the calls expected to throw.
 */
package opus.logic.productos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import opus.logic.products.dtos.ProductImageDTO;

public class ProductImagesIT {

    /**
     * Static, because JUnit makes a new instance for each test; the count keeps rising across
     * tests so that two codes made in the same millisecond still differ.
     */
    private static int counter;
    private IOpusProductsLogicMedia service;
    private String code;

    @Before
    public void setUp() throws Exception {
        service = Remote.service();
        // For example, a clock value of 123 with counter 4 gives "P1234".
        code = "P" + System.currentTimeMillis() + (counter++);
    }

    /**
     * Builds the DTO with installation 1, enterprise "E1" and this test's code; principal is a
     * Boolean, so a test can pass null to store an image with no flag.
     */
    private void insert(int num, String desc, byte[] image, Boolean principal) throws Exception {
        service.insertImage(new ProductImageDTO(1, "E1", code, desc, num, image, principal));
    }

    @Test
    public void insertedImagesAreListedWithAndWithoutBytes() throws Exception {
        insert(1, "front", new byte[] {1, 2}, true);
        insert(2, "back", new byte[] {3}, false);

        List<ProductImageDTO> withImages = service.getProductImagesList(1, "E1", code);
        assertEquals(2, withImages.size());
        // The list order is not asserted, so the entry numbered 1 is picked from whichever of the
        // two positions holds it.
        ProductImageDTO first = withImages.get(0).getNumImagen() == 1 ? withImages.get(0) : withImages.get(1);
        assertEquals("front", first.getDescripcion());
        assertEquals(Boolean.TRUE, first.isEsPrincipal());
        assertArrayEquals(new byte[] {1, 2}, first.getImagen());

        List<ProductImageDTO> withoutImages = service.getProductImagesListWithoutImages(1, "E1", code);
        assertEquals(2, withoutImages.size());
        for (ProductImageDTO dto : withoutImages) {
            assertNull(dto.getImagen());
        }
    }

    @Test
    public void imageIsFetchedByNumberAndPrincipal() throws Exception {
        insert(1, "front", new byte[] {1}, false);
        insert(2, "back", new byte[] {2}, true);
        assertArrayEquals(new byte[] {1}, service.getProductImage(1, "E1", code, 1));
        // Asking for a number that was never stored is expected to give null, not an exception.
        assertNull(service.getProductImage(1, "E1", code, 3));
        assertArrayEquals(new byte[] {2}, service.getPrincipalProductImage(1, "E1", code));
        // A product code with no images at all also gives null for the principal image.
        assertNull(service.getPrincipalProductImage(1, "E1", code + "x"));
    }

    @Test
    public void imageWithoutPrincipalFlagIsStored() throws Exception {
        insert(1, "front", new byte[] {1}, null);
        assertArrayEquals(new byte[] {1}, service.getProductImage(1, "E1", code, 1));
        assertNull(service.getPrincipalProductImage(1, "E1", code));
    }

    @Test
    public void lastImageNumberIsTheHighest() throws Exception {
        // With no images the call returns 0; with images 3 and 7 it returns 7, the highest number,
        // not the count of 2.
        assertEquals(0, service.getLastImageNumber(1, "E1", code));
        insert(3, null, new byte[] {1}, false);
        insert(7, null, new byte[] {1}, false);
        assertEquals(7, service.getLastImageNumber(1, "E1", code));
    }

    @Test
    public void settingPrincipalUnmarksTheOthers() throws Exception {
        insert(1, null, new byte[] {1}, true);
        insert(2, null, new byte[] {2}, false);
        service.setImageAsPrincipal(1, "E1", code, 2);
        assertArrayEquals(new byte[] {2}, service.getPrincipalProductImage(1, "E1", code));
        for (ProductImageDTO dto : service.getProductImagesListWithoutImages(1, "E1", code)) {
            // Every image other than number 2 must come back with the flag false rather than null,
            // because a null would not equal Boolean.FALSE.
            assertEquals(dto.getNumImagen() == 2, dto.isEsPrincipal());
        }
    }

    @Test
    public void modifyKeepsWhatIsLeftOutAndCanMarkPrincipal() throws Exception {
        insert(1, "front", new byte[] {1}, true);
        insert(2, "back", new byte[] {2}, false);

        // A null description is expected to keep "back", the new bytes replace the old, and the
        // true flag moves the principal mark from image 1 to image 2.
        service.modifyImage(new ProductImageDTO(1, "E1", code, null, 2, new byte[] {9}, true));
        List<ProductImageDTO> list = service.getProductImagesList(1, "E1", code);
        ProductImageDTO second = list.get(0).getNumImagen() == 2 ? list.get(0) : list.get(1);
        assertEquals("back", second.getDescripcion());
        assertArrayEquals(new byte[] {9}, second.getImagen());
        assertArrayEquals(new byte[] {9}, service.getPrincipalProductImage(1, "E1", code));

        // With null bytes and a null flag, image 1 keeps its bytes and image 2 stays principal.
        service.modifyImage(new ProductImageDTO(1, "E1", code, "new", 1, null, null));
        assertArrayEquals(new byte[] {1}, service.getProductImage(1, "E1", code, 1));
        assertArrayEquals(new byte[] {9}, service.getPrincipalProductImage(1, "E1", code));
    }

    @Test
    public void removeDeletesOnlyThatImage() throws Exception {
        insert(1, null, new byte[] {1}, false);
        insert(2, null, new byte[] {2}, false);
        // Only the key fields are filled, since removal is expected to find the image by
        // installation, enterprise, code and number.
        service.removeProductImage(new ProductImageDTO(1, "E1", code, null, 1, null, null));
        List<ProductImageDTO> left = service.getProductImagesListWithoutImages(1, "E1", code);
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getNumImagen());
    }

    @Test
    public void imageWithoutBytesIsRefused() throws Exception {
        // Any exception counts as the refusal; the list check afterwards also shows that nothing
        // was left stored.
        try {
            insert(1, "empty", null, false);
            fail("an image without bytes was stored");
        } catch (Exception expected) {
        }
        assertTrue(service.getProductImagesList(1, "E1", code).isEmpty());
    }

    @Test
    public void removingOrModifyingAMissingImageFails() throws Exception {
        // Number 1 was never stored under this test's fresh code, so both calls must throw.
        ProductImageDTO missing = new ProductImageDTO(1, "E1", code, "d", 1, new byte[] {1}, false);
        try {
            service.removeProductImage(missing);
            fail("removed an image that does not exist");
        } catch (Exception expected) {
        }
        try {
            service.modifyImage(missing);
            fail("modified an image that does not exist");
        } catch (Exception expected) {
        }
    }
}
