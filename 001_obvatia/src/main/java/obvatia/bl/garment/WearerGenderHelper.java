package obvatia.bl.garment;

/**
 * Decides which gender a wearer's garments are chosen for.
 */
public final class WearerGenderHelper {

    private WearerGenderHelper() {
    }

    /**
     * @param sex the generic gender of the wearer (for example "M" or "F")
     * @param myGender the gender the wearer chose himself, empty when none
     * @return the chosen gender when there is one, else the generic gender
     */
    public static String getGenderType(String sex, String myGender) {
        if (myGender != null && !myGender.trim().isEmpty()) {
            return myGender;
        }
        return sex;
    }
}
