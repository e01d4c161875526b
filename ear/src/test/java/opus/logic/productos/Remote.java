package opus.logic.productos;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Looks up the deployed bean through its remote interface, as a remote EJB client does.
 */
final class Remote {

    static final String NAME = "ejb:opus/001_opus/OpusProductsLogicMedia_WS!opus.logic.productos.IOpusProductsLogicMedia";

    static IOpusProductsLogicMedia service() throws Exception {
        Properties props = new Properties();
        props.put(Context.INITIAL_CONTEXT_FACTORY, "org.wildfly.naming.client.WildFlyInitialContextFactory");
        props.put(Context.PROVIDER_URL, "remote+http://localhost:8080");
        return (IOpusProductsLogicMedia) new InitialContext(props).lookup(NAME);
    }

    /** A key of this run, at most 4 characters. */
    static String shortKey() {
        // 46656 is 36^3, written "1000" in base 36, and the largest value stays below 36^4, at
        // most "zzzz", so the key always has exactly four characters.
        return Integer.toString(46656 + (int) (Math.random() * 1632959), 36);
    }
}
