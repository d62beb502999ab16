/*
 * Holds one permission's display and identification data as a read-only value. The constructor
 * fills all eighteen private fields, and only getters expose them, with no setters or validation.
 * Validity dates stay as raw strings. The two device activation flags and gesellschaft are boxed
 * types, so callers must be ready for null, whereas the other numeric fields are plain ints.
 */
package com.fenmero.android.sdk;

public class PermissionInfo {

    private String permissionId;
    private int permissionType;
    private String permissionTypeName;
    private Integer gesellschaft;
    private String firstName;
    private String lastName;
    private String poolName;
    private String validFrom;
    private String validTo;
    private Boolean activatedOnThisDevice;
    private Boolean activatedOnAnotherDevice;
    private int projNr;
    private int kassaNr;
    private int serienNr;
    private int permissionTypeNr;
    private String personTypeName;
    private boolean isCancelled;
    private String iconUrl;

    /**
     * Parameter order differs from field order: permissionTypeName comes seventh, after poolName,
     * so positional callers must pass the type name there and not second.
     */
    public PermissionInfo(String permissionId, int permissionType, Integer gesellschaft, String firstName, String lastName, String poolName, String permissionTypeName, String validFrom, String validTo, Boolean activatedOnThisDevice, Boolean activatedOnAnotherDevice, int projNr, int kassaNr, int serienNr, int permissionTypeNr, String personTypeName, boolean isCancelled, String iconUrl) {
        this.permissionId = permissionId;
        this.permissionType = permissionType;
        this.gesellschaft = gesellschaft;
        this.firstName = firstName;
        this.lastName = lastName;
        this.poolName = poolName;
        this.permissionTypeName = permissionTypeName;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.activatedOnThisDevice = activatedOnThisDevice;
        this.activatedOnAnotherDevice = activatedOnAnotherDevice;
        this.projNr = projNr;
        this.kassaNr = kassaNr;
        this.serienNr = serienNr;
        this.permissionTypeNr = permissionTypeNr;
        this.personTypeName = personTypeName;
        this.isCancelled = isCancelled;
        this.iconUrl = iconUrl;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public int getPermissionType() {
        return permissionType;
    }

    /**
     * May return null because the field is a boxed Integer; unboxing it into an int would then
     * throw NullPointerException.
     */
    public Integer getGesellschaft() {
        return gesellschaft;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPoolName() {
        return poolName;
    }

    public String getPermissionTypeName() {
        return permissionTypeName;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    /**
     * May return null because the field is a boxed Boolean; using it directly in a condition would
     * then throw NullPointerException.
     */
    public Boolean getActivatedOnThisDevice() {
        return activatedOnThisDevice;
    }

    public Boolean getActivatedOnAnotherDevice() {
        return activatedOnAnotherDevice;
    }

    public int getProjNr() {
        return projNr;
    }

    public int getKassaNr() {
        return kassaNr;
    }

    public int getSerienNr() {
        return serienNr;
    }

    public int getPermissionTypeNr() {
        return permissionTypeNr;
    }

    public String getPersonTypeName() { return  personTypeName; }

    /**
     * Backed by a primitive, so unlike the two activation getters it can never return null.
     */
    public boolean getIsCancelled(){ return  isCancelled; }

    public String getIconUrl(){ return  iconUrl; }
}
