// Stand-in for Tink's EngineWrapper (invented name): makes a JCA engine (Cipher, Mac, digest, ...)
// for a provider; implemented by app/background/CompositeCallback.kt (SDK-internal).
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getDigestInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
