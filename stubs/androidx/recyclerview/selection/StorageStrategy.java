// A stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection, which no
// registry serves): names the key type of a selection.
package androidx.recyclerview.selection;

import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class StorageStrategy<K> {
    private final Class<K> mType;

    private StorageStrategy(Class<K> type) {
        mType = type;
    }

    public @NonNull Class<K> getType() {
        return mType;
    }

    public static @NonNull <K extends Parcelable> StorageStrategy<K> createParcelableStorage(@NonNull Class<K> type) {
        return new StorageStrategy<>(type);
    }
}
