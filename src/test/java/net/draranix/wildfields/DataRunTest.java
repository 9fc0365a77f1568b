/*
 * Generates the mod's data once into a temporary folder by passing the mod class name and that
 * folder to DatagenModLoader, then checks the JSON written under assets/wildfields. The static
 * @BeforeAll run has to finish before any test, because both tests only read files from that
 * shared folder. Each test first checks a few specific files, then walks a whole folder and
 * asserts that every model location named there exists as a written model file.
 */
package net.draranix.wildfields;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraftforge.data.loading.DatagenModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run as Forge starts it: the mod class, GatherDataEvent, the providers, the JSON they write. */
class DataRunTest {
    /**
     * Static, so JUnit makes one folder for the whole class, created before the static runData and
     * shared by both tests.
     */
    @TempDir
    static Path output;

    @BeforeAll
    static void runData() throws Exception {
        // If the run throws, @BeforeAll fails and neither test runs.
        DatagenModLoader.main(new String[]{WildFields.class.getName(), output.toString()});
    }

    private static JsonObject read(String path) throws IOException {
        // For example, read("models/block/oat_stage0") opens
        // output/assets/wildfields/models/block/oat_stage0.json; a file that was not written
        // throws NoSuchFileException.
        return parse(output.resolve("assets/wildfields/" + path + ".json"));
    }

    private static JsonObject parse(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static List<Path> list(String folder) throws IOException {
        // Files.list is not recursive, so only the folder's own entries come back; the try block
        // closes the stream, which holds the directory open.
        try (Stream<Path> files = Files.list(output.resolve("assets/wildfields/" + folder))) {
            return files.toList();
        }
    }

    private static String get(JsonObject json, String member, String key) {
        // An absent member or key gives null from Gson and then a NullPointerException, which
        // fails the test.
        return json.getAsJsonObject(member).get(key).getAsString();
    }

    /** A model location such as wildfields:item/x must be a written model file. */
    private static void assertWritten(String location) {
        // For wildfields:item/x this checks output/assets/wildfields/models/item/x.json; the
        // location needs a colon, or parts[1] does not exist.
        String[] parts = location.split(":");
        assertTrue(Files.exists(output.resolve("assets/" + parts[0] + "/models/" + parts[1] + ".json")), location + " is not written");
    }

    @Test
    void writesBlockStatesAndBlockModels() throws IOException {
        JsonObject oat = read("blockstates/oat").getAsJsonObject("variants");
        assertEquals(8, oat.size());
        for (int age = 0; age < 8; age++) {
            // At age 3 the variant key is "age=3", and the model and its crop texture are both
            // wildfields:block/oat_stage3.
            assertEquals("wildfields:block/oat_stage" + age, get(oat, "age=" + age, "model"));
            JsonObject model = read("models/block/oat_stage" + age);
            assertEquals("minecraft:block/crop", model.get("parent").getAsString());
            assertEquals("wildfields:block/oat_stage" + age, get(model, "textures", "crop"));
        }

        JsonObject grass = read("blockstates/blue_grama_grass").getAsJsonObject("variants");
        assertEquals("wildfields:block/blue_grama_grass_top", get(grass, "half=upper", "model"));
        assertEquals("wildfields:block/blue_grama_grass_bottom", get(grass, "half=lower", "model"));
        assertEquals("minecraft:block/tinted_cross", read("models/block/blue_grama_grass_top").get("parent").getAsString());
        assertEquals("minecraft:block/cross", read("models/block/feather_grass").get("parent").getAsString());
        assertEquals("minecraft:cutout", read("models/block/olive_door_bottom_left").get("render_type").getAsString());

        for (Path file : list("blockstates")) {
            JsonObject variants = parse(file).getAsJsonObject("variants");
            for (String variant : variants.keySet()) assertWritten(get(variants, variant, "model"));
        }
    }

    @Test
    void writesItemModels() throws IOException {
        JsonObject button = read("models/item/olive_button");
        assertEquals("minecraft:block/button_inventory", button.get("parent").getAsString());
        assertEquals("wildfields:block/olive_planks", get(button, "textures", "texture"));

        JsonObject helmet = read("models/item/furred_leather_helmet");
        assertEquals("wildfields:item/furred_leather_helmet", get(helmet, "textures", "layer0"));
        assertEquals("wildfields:item/furred_leather_helmet_overlay", get(helmet, "textures", "layer1"));
        assertEquals(10, helmet.getAsJsonArray("overrides").size());
        assertEquals("minecraft:trims/items/helmet_trim_iron", get(read("models/item/furred_leather_helmet_iron_trim"), "textures", "layer2"));
        assertEquals("minecraft:trims/items/chestplate_trim_quartz", get(read("models/item/darkling_beetle_chestplate_quartz_trim"), "textures", "layer1"));

        for (Path file : list("models/item")) {
            JsonObject model = parse(file);
            // Parents outside the wildfields namespace are not looked for, while override models
            // are checked whatever their namespace.
            String parent = model.get("parent").getAsString();
            if (parent.startsWith("wildfields:")) assertWritten(parent);
            if (model.has("overrides")) {
                for (JsonElement override : model.getAsJsonArray("overrides")) {
                    assertWritten(override.getAsJsonObject().get("model").getAsString());
                }
            }
        }
    }
}
