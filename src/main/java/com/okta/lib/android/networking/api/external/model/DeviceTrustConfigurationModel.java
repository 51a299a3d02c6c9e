/*
 * Gson-mapped holder for a device trust configuration: the enrollment URL, the vendor, an enabled
 * flag and the vendor-specific configuration, exposed through plain getters and setters.
 */
package com.okta.lib.android.networking.api.external.model;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

public class DeviceTrustConfigurationModel extends BaseGsonMapping {
    public String enrollmentUrl;
    public Vendor vendor;
    /**
     * As a primitive, this flag starts as false on a new instance, while the three reference
     * fields start as null, so callers should null-check those.
     */
    public boolean enabled;
    public VendorConfiguration vendorConfiguration;

    public String getEnrollmentUrl() {
        return enrollmentUrl;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public VendorConfiguration getVendorConfiguration() {
        return vendorConfiguration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnrollmentUrl(String enrollmentUrl) {
        this.enrollmentUrl = enrollmentUrl;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    public void setVendorConfiguration(VendorConfiguration vendorConfiguration) {
        this.vendorConfiguration = vendorConfiguration;
    }
}
