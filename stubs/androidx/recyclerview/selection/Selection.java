// A stand-in for androidx.recyclerview.selection.Selection (recyclerview-selection, which no registry
// serves): the selected keys, in the order they were selected.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @Override
    public @NonNull Iterator<K> iterator() {
        return mSelection.iterator();
    }
}
