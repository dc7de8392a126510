package com.telnonia.irismingle.api.response;

/**
 * Answer of the uniqueness check; enabled is true when the value is still free.
 */
public class ValidationResponse {
    private boolean enabled;

    /**
     * A reply without enabled leaves the default false, which reads as already taken.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
