/*
 * A system user with only a name on top of the ID and change data of PersistentObject.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A system user.
 */
public class SysUserProfile extends PersistentObject {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
