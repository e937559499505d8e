/*
 * Runs the /totem subcommands and checks each one's chat feedback together with the value it saves
 * to totemcount.json. The file is deleted once before start, so the tests begin from defaults and
 * then share one config. Bad commands must throw and leave the file unchanged, and parseSize falls
 * back to 100 for anything but full or 1 to 100.
 */
package totem.count;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TotemCommandsTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("totemcount.json");

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        Main.start();
    }

    /** The command's feedback, then the value that the file holds under key. */
    static String type(String command, String key) throws Exception {
        // get(0) is the feedback, since type adds the HUD fills after it.
        return Main.type(command).get(0) + " | " + JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().get(key);
    }

    @Test
    void eachSubcommandChangesAndSavesTheConfig() throws Exception {
        assertEquals("§7Kırmızı overlay boyutu: §f50 | 50", type("/totem sizered 50", "sizeRed"));
        // The word full is stored as 100.
        assertEquals("§7Yeşil overlay boyutu: §ffull | 100", type("/totem sizegreen full", "sizeGreen"));
        assertEquals("§aNomore (hiç totem yokken yeşil) açıldı. | true", type("/totem nomore on", "nomore"));
        assertEquals("§7Nomore kapatıldı. | false", type("/totem nomore off", "nomore"));
        assertEquals("§7Kırmızı saydamlık: §f70% | 70", type("/totem transparencyred 70", "transparencyRed"));
        assertEquals("§7Yeşil saydamlık: §f40% | 40", type("/totem transparencygreen 40", "transparencyGreen"));
        assertEquals("§cTotem overlay kapatıldı. | false", type("/totem off", "enabled"));
        assertEquals("§aTotem overlay açıldı. | true", type("/totem on", "enabled"));
    }

    @Test
    void badCommandsAreRefusedAndChangeNothing() throws Exception {
        // Saving once first means the file exists here, whichever test runs first.
        Main.type("/totem transparencyred 30");
        String saved = Files.readString(FILE);
        for (String bad : List.of("totem transparencyred 150", "totem", "totem foo")) {
            // The dispatcher is called directly because Main.type catches CommandSyntaxException
            // and prints its message.
            assertThrows(CommandSyntaxException.class, () -> Main.DISPATCHER.execute(bad, message -> {}), bad);
        }
        assertEquals(saved, Files.readString(FILE));
    }

    @Test
    void parseSizeTakesFullAndNumbersFrom1To100() {
        assertEquals(100, TotemConfig.parseSize(" FULL "));
        assertEquals(50, TotemConfig.parseSize("50"));
        // 150 is above 100 and half is not a number, so both give 100, as null does.
        assertEquals(100, TotemConfig.parseSize("150"));
        assertEquals(100, TotemConfig.parseSize("half"));
        assertEquals(100, TotemConfig.parseSize(null));
    }
}
