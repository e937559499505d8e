// Stand-in for Brigadier's LiteralArgumentBuilder: a node that is one fixed word.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    @Override
    protected boolean accepts(String word, Map<String, Object> parsed) { return literal.equals(word); }
}
