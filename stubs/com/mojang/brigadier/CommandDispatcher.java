// Stand-in for Mojang brigadier's CommandDispatcher (host, not served); compiled for build and tests only.
// Holds root literals only; suggestions are the literals that start with the input's last word.
package com.mojang.brigadier;

import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentSkipListSet;

public class CommandDispatcher<S> {
    private final Set<String> literals = new ConcurrentSkipListSet<>();

    public void register(String literal) {
        literals.add(literal);
    }

    public ParseResults<S> parse(String input, S source) {
        return new ParseResults<>(input);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String word = parse.input.substring(parse.input.lastIndexOf(' ') + 1);
        return CompletableFuture.completedFuture(new Suggestions(literals.stream().filter(l -> l.startsWith(word)).map(Suggestion::new).toList()));
    }
}
