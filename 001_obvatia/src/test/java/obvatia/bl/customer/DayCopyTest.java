/*
 * Checks that Day's copy constructor carries over the ID, day number, codes, per-language
 * descriptions, plain description and colour, and that the copy equals the original and compares
 * as 0 against it.
 */
package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import obvatia.bl.DescriptionObject;

/**
 * The copy constructor of a day.
 */
public class DayCopyTest {

    @Test
    public void aCopiedDayKeepsIdNumberCodesDescriptionsAndColour() {
        Language english = new Language(1);
        DescriptionObject code = new DescriptionObject();
        code.setLanguage(english);
        code.setDescription("MO");
        DescriptionObject name = new DescriptionObject();
        name.setLanguage(english);
        name.setDescription("Monday");
        Day monday = new Day(1);
        monday.setDayNumber((byte) Day.MONDAY);
        monday.addCode(code);
        monday.setAllDescriptions(new ArrayList<>(Arrays.asList(name)));
        monday.setDescription("Monday");
        monday.setColor("FF0000");

        // The copy is built from a fully set up Monday, and every assert below reads one carried
        // field.
        Day copy = new Day(monday);

        assertEquals(monday, copy);
        assertEquals(Day.MONDAY, copy.getDayNumber());
        // The code is looked up with another Language object of the same ID, so the lookup goes by
        // language ID, and the very same code object comes back.
        assertSame(code, copy.getCode(new Language(1)));
        assertEquals("Monday", copy.getDescription(english).getDescription());
        assertEquals("Monday", copy.getStrDescription());
        assertEquals("FF0000", copy.getColor());
        assertEquals(0, copy.compareTo(monday));
    }
}
