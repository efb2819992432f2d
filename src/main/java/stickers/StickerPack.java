/*
 * Holds one pack's name, publisher and sticker names, and can travel in an Intent as a Parcelable.
 */
package stickers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StickerPack implements Parcelable {
    public final String name, publisher;
    public final List<String> stickers;

    public StickerPack(String name, String publisher, List<String> stickers) {
        this.name = name;
        this.publisher = publisher;
        this.stickers = stickers;
    }

    /**
     * Android rebuilds packs through this CREATOR, for example from a list extra on an Intent.
     */
    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override public StickerPack createFromParcel(Parcel in) {
            // Must read in the order writeToParcel writes, name, publisher, list; reordering
            // either side swaps fields.
            return new StickerPack(in.readString(), in.readString(), in.createStringArrayList());
        }

        @Override public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(publisher);
        out.writeStringList(stickers);
    }
}
