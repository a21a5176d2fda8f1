/*
 * Tests the shared entity rules on several PersistentObject subclasses: values set by the
 * constructors, makeCopy, equality by class and id, a serialisation round trip and per-language
 * descriptions. Each test builds its own objects, so the tests do not depend on one another or on
 * their order. serialiseAndRead is used by the serialisation test, and the private description
 * helper builds the DescriptionObjects for the language test.
 */
package obvatia.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import obvatia.bl.applicationaccess.UserGroup;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.PreferenceReopenLastUsedEnum;
import obvatia.bl.contract.Contract;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Plant;

/**
 * The rules every entity rests on: defaults, copies, equality and serialisation.
 */
public class PersistentObjectTest {

    /** Writes the object as the RMI transport does and reads it back. */
    @SuppressWarnings("unchecked")
    public static <T> T serialiseAndRead(T object) throws Exception {
        // The output stream is closed before toByteArray is read, so any bytes the
        // ObjectOutputStream still buffers are written first; otherwise the read could hit the end
        // of the stream.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The cast is unchecked, so a wrong type only fails where the caller assigns the
            // result.
            return (T) in.readObject();
        }
    }

    @Test
    public void newEntitiesAreUnsavedAndCarryTheirDefaults() {
        GenericPrice price = new GenericPrice();
        assertEquals(-1, price.getID());
        assertEquals('X', price.getDbFlag());
        assertEquals(1, price.getVolume());
        assertTrue(price.isEditable());

        // Passing an id to the constructor sets it; the other values checked here are the group's
        // defaults.
        UserGroup group = new UserGroup(4);
        assertEquals(4, group.getID());
        assertTrue(group.isActive());
        assertEquals(8, group.getMinPasswordLength());
        assertTrue(group.getAllBusinessUnits().isEmpty());

        Contract contract = new Contract(9);
        assertEquals("", contract.getCode());
        assertNull(contract.getStatus());
        assertFalse(contract.isActive());

        Workstation workstation = new Workstation();
        // A no-argument Workstation reports id 0, while a no-argument GenericPrice reports -1, so
        // the default id differs by class.
        assertEquals(0, workstation.getID());
        assertEquals(PreferenceReopenLastUsedEnum.DO_NOT_REOPEN_DIALOGS, workstation.getPreferenceOpenLastUsed());
    }

    @Test
    public void aCopyKeepsIdAndClassAndReplacesTheChildLists() {
        Plant plant = new Plant(12);
        plant.fillDefaultValues();
        plant.setCode("P1");
        // The null entry marks the original list: the copy's list is empty while the original
        // keeps its one entry, which shows the copy got a list of its own.
        plant.getAllDepots().add(null);

        PersistentObject copy = plant.makeCopy();

        assertNotSame(plant, copy);
        assertSame(Plant.class, copy.getClass());
        assertEquals(12, copy.getID());
        assertEquals("P1", ((Plant) copy).getCode());
        assertTrue(((Plant) copy).getAllDepots().isEmpty());
        assertEquals(1, plant.getAllDepots().size());
    }

    @Test
    public void equalityIsByClassAndId() {
        // Equal ids of the same class give equal objects and equal hash codes, while id 5 on
        // Contract and on GenericPrice gives unequal objects.
        assertEquals(new Contract(5), new Contract(5));
        assertEquals(new Contract(5).hashCode(), new Contract(5).hashCode());
        assertNotEquals(new Contract(5), new Contract(6));
        assertNotEquals(new Contract(5), new GenericPrice(5));
        // unsaved objects are only equal to themselves
        Contract unsaved = new Contract();
        // Two new Contracts are unequal even though neither has an id, so unsaved objects fall
        // back to identity.
        assertNotEquals(new Contract(), unsaved);
        assertEquals(unsaved, unsaved);
    }

    @Test
    public void transientDatesSurviveSerialisationAsLongs() throws Exception {
        Contract contract = new Contract(7);
        contract.setStartDate(Date.valueOf("2023-01-31"));
        // A null end date must come back as null, not as some default date.
        contract.setEndDate(null);

        Contract read = serialiseAndRead(contract);

        assertEquals(7, read.getID());
        assertEquals(Date.valueOf("2023-01-31"), read.getStartDate());
        assertNull(read.getEndDate());
    }

    @Test
    public void descriptionsAreKeptPerLanguage() {
        Language english = new Language(1);
        Language dutch = new Language(2);
        DescriptionObject en = description(english, "Shirt");
        DescriptionObject nl = description(dutch, "Hemd");
        PersistentObjectDesc desc = new PersistentObjectDesc(3);
        desc.setAllDescriptions(new ArrayList<>(Arrays.asList(en, nl)));

        // A new Language(2) instance finds the Dutch description, so lookup matches languages by
        // equality, not by reference; language 3 has no description and gives null.
        assertSame(nl, desc.getDescription(new Language(2)));
        assertNull(desc.getDescription(new Language(3)));
        // without a description in the user's language, the first one is shown
        assertEquals("Shirt", desc.getStrDescription());
        desc.setDescription("Overhemd");
        assertEquals("Overhemd", desc.getStrDescription());
    }

    /**
     * Builds a description of the given text in the given language.
     */
    private static DescriptionObject description(Language language, String text) {
        DescriptionObject description = new DescriptionObject();
        description.setLanguage(language);
        description.setDescription(text);
        return description;
    }
}
