/*
 * A single yes-or-no check, isPermitted, that implementations answer.
 */
package app.device2;

public interface PermissionGate {
    boolean isPermitted();
}
