// A stand-in for androidx.recyclerview.selection.SelectionTracker and its Builder
// (recyclerview-selection, which no registry serves). It tracks selection for real: a long press on an
// item selects it; while anything is selected, a tap toggles the item tapped; each change rebinds the
// item with SELECTION_CHANGED_MARKER as payload.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class SelectionTracker<K> {
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final String mSelectionId;
    private final RecyclerView mRecyclerView;
    private final ItemKeyProvider<K> mKeyProvider;
    private final SelectionPredicate<K> mPredicate;
    private final StorageStrategy<K> mStorage;
    private final Selection<K> mSelection = new Selection<>();

    SelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
        mSelectionId = selectionId;
        mRecyclerView = recyclerView;
        mKeyProvider = keyProvider;
        mStorage = storage;
        mPredicate = predicate;
        GestureDetector gestures = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(@NonNull MotionEvent e) {
                        K key = keyAt(detailsLookup, e);
                        if (key != null) select(key);
                    }

                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        K key = details == null ? null : details.getSelectionKey();
                        if (key == null || !(hasSelection() || details.inSelectionHotspot(e))) return false;
                        return isSelected(key) ? deselect(key) : select(key);
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gestures.onTouchEvent(e);
                return false;
            }
        });
    }

    private @Nullable K keyAt(ItemDetailsLookup<K> detailsLookup, MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        return details == null ? null : details.getSelectionKey();
    }

    public @NonNull String getSelectionId() {
        return mSelectionId;
    }

    public @NonNull StorageStrategy<K> getStorageStrategy() {
        return mStorage;
    }

    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    public @NonNull Selection<K> getSelection() {
        return mSelection;
    }

    public boolean isSelected(@Nullable K key) {
        return mSelection.contains(key);
    }

    /** Selects key if the predicate allows; without multiple selection, the others are deselected. */
    public boolean select(@NonNull K key) {
        if (isSelected(key) || !mPredicate.canSetStateForKey(key, true)) return false;
        if (!mPredicate.canSelectMultiple()) clearSelection();
        mSelection.mSelection.add(key);
        notifyChanged(key);
        return true;
    }

    public boolean deselect(@NonNull K key) {
        if (!isSelected(key) || !mPredicate.canSetStateForKey(key, false)) return false;
        mSelection.mSelection.remove(key);
        notifyChanged(key);
        return true;
    }

    public boolean clearSelection() {
        if (!hasSelection()) return false;
        // Each key goes through deselect, so a key the predicate refuses to deselect stays
        // selected, yet this still returns true; the library's DefaultSelectionTracker clears
        // every key without asking the predicate.
        for (K key : new ArrayList<>(mSelection.mSelection)) deselect(key);
        return true;
    }

    /**
     * Only the adapter hears of a change here; the library also informs each observer registered
     * with addObserver, which this stub does not have.
     */
    private void notifyChanged(K key) {
        int position = mKeyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (position != RecyclerView.NO_POSITION && adapter != null) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mPredicate = SelectionPredicates.createSelectAnything();

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storageStrategy) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storageStrategy;
        }

        public @NonNull Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public @NonNull SelectionTracker<K> build() {
            return new SelectionTracker<>(mSelectionId, mRecyclerView, mKeyProvider, mDetailsLookup, mStorage,
                    mPredicate);
        }
    }
}
