/*
 * Supplies an identifier string on request; implementations decide its source.
 */
package app.device2;

public interface IdentifierProvider {
    String getIdentifier();
}
