package ralroto.seva_ya_utils.suggester;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;
import net.minecraft.class_2172;

import ralroto.seva_ya_utils.StateSaverAndLoader;
import ralroto.seva_ya_utils.data.Milestones;

/**
 * Completes milestone names by checking every entry in Milestones.data against the typed input and
 * the completed list from the command context, suggesting each match wrapped in double quotes.
 */
public class MilestoneSuggester implements SuggestionProvider<class_2168> {

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> commandContext, SuggestionsBuilder suggestionsBuilder) throws CommandSyntaxException {
        // Only milestones that match the typed input, an opening quote aside, have all
        // preconditions completed and are not yet complete are offered.
        Milestones.data.forEach(milestone -> {
            // Stripping one leading quote lets a partly typed quoted name still match; the
            // completed list is fetched again for each milestone.
            if (class_2172.method_27136(suggestionsBuilder.getRemaining().replaceFirst("^\"", ""), milestone.name) && milestone.isAvailable(StateSaverAndLoader.getCompleted(commandContext)) && !milestone.isComplete()) {
                // The quotes let a name containing spaces be read back as a single string
                // argument.
                suggestionsBuilder.suggest("\"" + milestone.name + "\"");
            }
        });
        return suggestionsBuilder.buildFuture();
    }

}
