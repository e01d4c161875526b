/*
 * Posts hand-written SOAP envelopes over HTTP to the deployed endpoint and checks the raw reply
 * text by substring. The call method wraps each operation body in an envelope, posts it and
 * returns the reply text, and the test then inserts an image and lists it again.
 */
package opus.logic.productos;

import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

/**
 * Calls the deployed web service over SOAP on HTTP, as its SOAP users do.
 */
public class SoapIT {

    static final String URL = "http://localhost:8080/001_opus/OpusProductsLogicMedia/OpusProductsLogicMedia_WS";

    static String call(String body) throws Exception {
        // The prefix p binds the service namespace that every operation element in the bodies
        // uses.
        String envelope = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:p=\"http://productos.logic.opus/\"><s:Body>"
                + body + "</s:Body></s:Envelope>";
        HttpRequest request = HttpRequest.newBuilder(URI.create(URL))
                .header("Content-Type", "text/xml; charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(envelope)).build();
        // The HTTP status is not checked, so a SOAP fault comes back as plain text and only the
        // substring assertions detect it.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void insertedProductImageIsListedWithItsBytes() throws Exception {
        String code = "SOAP" + System.currentTimeMillis();
        String inserted = call("<p:insertImage><pdto><codigoProducto>" + code + "</codigoProducto><descripcion>front</descripcion>"
                + "<empresaId>E1</empresaId><esPrincipal>true</esPrincipal><imagen>AQID</imagen>"
                + "<instalacionId>1</instalacionId><numImagen>1</numImagen></pdto></p:insertImage>");
        // The whole reply is passed as the message, so a failure shows the fault or whatever else
        // came back.
        assertTrue(inserted, inserted.contains("insertImageResponse"));

        String listed = call("<p:getProductImagesList><instalationId>1</instalationId><enterpriseId>E1</enterpriseId>"
                + "<productCode>" + code + "</productCode></p:getProductImagesList>");
        // These checks need the reply to list the elements in this order with no whitespace
        // between them.
        assertTrue(listed, listed.contains("<codigoProducto>" + code + "</codigoProducto><descripcion>front</descripcion>"));
        // The image bytes are expected back as the same base64 text that was sent in imagen.
        assertTrue(listed, listed.contains("<esPrincipal>true</esPrincipal><imagen>AQID</imagen>"));
    }
}
