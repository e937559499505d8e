// Stand-in for Brigadier's ArgumentBuilder: a builder is also its node in the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    /** Whether this node takes the word; an argument node puts its value in parsed. */
    protected abstract boolean accepts(String word, Map<String, Object> parsed) throws CommandSyntaxException;

    /** Runs words[next...] down the nodes below this one, then the last one's command. */
    public int execute(String[] words, int next, S source, Map<String, Object> parsed) throws CommandSyntaxException {
        if (next == words.length) {
            if (command == null) throw new CommandSyntaxException("Incomplete command");
            return command.run(new CommandContext<>(source, parsed));
        }
        for (ArgumentBuilder<S, ?> argument : arguments) {
            if (argument.accepts(words[next], parsed)) return argument.execute(words, next + 1, source, parsed);
        }
        throw new CommandSyntaxException("Unknown command at '" + words[next] + "'");
    }
}
