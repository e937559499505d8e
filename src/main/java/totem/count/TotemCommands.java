/*
 * Registers a client-side `/totem` command tree through Fabric's
 * `ClientCommandRegistrationCallback`. Each leaf changes one `TotemConfig` value, and that setter
 * saves the file at once, then echoes the result to the player. The overlay re-reads config on
 * every draw, so a change shows on the next frame without any reload step. Size and nomore
 * arguments are taken as free words and interpreted in code. Transparency arguments are
 * range-checked by Brigadier before the executor runs.
 */
package totem.count;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;

/**
 * Client komutları: konfigden aç/kapat ve her ayarın sayısını değiştir.
 */
@Environment(EnvType.CLIENT)
public final class TotemCommands {

    public static void register() {
        // The lambda runs when the client builds its command dispatcher; `registryAccess` is not
        // used.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(
                    literal("totem")
                            .then(literal("on").executes(c -> {
                                TotemConfig.setEnabled(true);
                                // The § prefixes are Minecraft formatting codes that colour the
                                // feedback text.
                                c.getSource().sendFeedback(class_2561.method_43470("§aTotem overlay açıldı."));
                                return 0;
                            }))
                            .then(literal("off").executes(c -> {
                                TotemConfig.setEnabled(false);
                                c.getSource().sendFeedback(class_2561.method_43470("§cTotem overlay kapatıldı."));
                                return 0;
                            }))
                            .then(literal("sizered")
                                    .then(argument("değer", StringArgumentType.word()).executes(c -> {
                                        // A `word()` argument accepts any single unquoted token,
                                        // so "full", "abc" and "150" all reach `parseSize`;
                                        // non-numbers become 100.
                                        String arg = StringArgumentType.getString(c, "değer");
                                        int size = TotemConfig.parseSize(arg);
                                        TotemConfig.setSizeRed(size);
                                        // The echo shows "full" for any result of 100, including
                                        // clamped input such as "150".
                                        c.getSource().sendFeedback(class_2561.method_43470("§7Kırmızı overlay boyutu: §f" + (size == 100 ? "full" : size)));
                                        return 0;
                                    })))
                            .then(literal("sizegreen")
                                    .then(argument("değer", StringArgumentType.word()).executes(c -> {
                                        String arg = StringArgumentType.getString(c, "değer");
                                        int size = TotemConfig.parseSize(arg);
                                        TotemConfig.setSizeGreen(size);
                                        // Same flow as sizered but writes the green size.
                                        c.getSource().sendFeedback(class_2561.method_43470("§7Yeşil overlay boyutu: §f" + (size == 100 ? "full" : size)));
                                        return 0;
                                    })))
                            .then(literal("nomore")
                                    .then(argument("açık", StringArgumentType.word()).executes(c -> {
                                        // Lowercased first, so "ON" and "True" also enable; any
                                        // other word, such as "yes", turns nomore off.
                                        String arg = StringArgumentType.getString(c, "açık").toLowerCase();
                                        boolean on = "on".equals(arg) || "true".equals(arg) || "1".equals(arg);
                                        TotemConfig.setNomore(on);
                                        c.getSource().sendFeedback(class_2561.method_43470(on ? "§aNomore (hiç totem yokken yeşil) açıldı." : "§7Nomore kapatıldı."));
                                        return 0;
                                    })))
                            .then(literal("transparencyred")
                                    .then(argument("değer", IntegerArgumentType.integer(0, 100)).executes(c -> {
                                        int v = IntegerArgumentType.getInteger(c, "değer");
                                        TotemConfig.setTransparencyRed(v);
                                        c.getSource().sendFeedback(class_2561.method_43470("§7Kırmızı saydamlık: §f" + v + "%"));
                                        return 0;
                                    })))
                            .then(literal("transparencygreen")
                                    .then(argument("değer", IntegerArgumentType.integer(0, 100)).executes(c -> {
                                        int v = IntegerArgumentType.getInteger(c, "değer");
                                        // Same flow as transparencyred but writes the green value.
                                        TotemConfig.setTransparencyGreen(v);
                                        c.getSource().sendFeedback(class_2561.method_43470("§7Yeşil saydamlık: §f" + v + "%"));
                                        return 0;
                                    })))
            );
        });
    }
}
