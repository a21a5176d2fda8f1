/*
 * Postal address with two street lines, a zip code and a city. The implicit constructor gives ID
 * -1, so equals matches an unsaved address only to itself.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * An address.
 */
public class Address extends PersistentObject {

    private String street;
    private String street2;
    /**
     * Kept as a String, so it holds codes with letters or leading zeros unchanged.
     */
    private String zipCode;
    private String city;

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
