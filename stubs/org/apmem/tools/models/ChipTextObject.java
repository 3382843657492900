// Stand-in: the chips widget's ChipTextObject; a chip for a label over a text (a name over an address).
package org.apmem.tools.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ChipTextObject implements ChipObject, Parcelable {

    private final String mLabel;
    private final String mText;
    private final boolean mAutoCompleted;

    public ChipTextObject(String label, String text, boolean autoCompleted) {
        mLabel = label;
        mText = text;
        mAutoCompleted = autoCompleted;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getInputText() {
        return mText;
    }

    /** A text chip stands for itself. */
    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public boolean isAutoCompleted() {
        return mAutoCompleted;
    }

    /** What an auto-complete list shows for it, and puts in the field when it is picked. */
    @Override
    public String toString() {
        return mText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLabel);
        dest.writeString(mText);
        dest.writeInt(mAutoCompleted ? 1 : 0);
    }

    public static final Creator<ChipTextObject> CREATOR = new Creator<ChipTextObject>() {
        @Override
        public ChipTextObject createFromParcel(Parcel source) {
            return new ChipTextObject(source.readString(), source.readString(), source.readInt() != 0);
        }

        @Override
        public ChipTextObject[] newArray(int size) {
            return new ChipTextObject[size];
        }
    };
}
