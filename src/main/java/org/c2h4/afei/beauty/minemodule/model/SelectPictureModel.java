/*
 * Carries a list of selected picture integers so it can be written to a Parcel and restored from
 * one. writeToParcel writes the single list, and the Parcel constructor reads it back into a fresh
 * ArrayList using Integer's class loader, so both sides must keep that one-field order. CREATOR is
 * what Android uses to rebuild instances.
 */
package org.c2h4.afei.beauty.minemodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SelectPictureModel  implements Parcelable {

    public ArrayList<Integer>selectedPictures;

    public SelectPictureModel(ArrayList<Integer>selectedPictures) {
        this.selectedPictures=selectedPictures;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(selectedPictures);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    protected SelectPictureModel(Parcel in) {
        selectedPictures=new ArrayList<>();
        in.readList(selectedPictures,Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectPictureModel> CREATOR = new Parcelable.Creator<SelectPictureModel>() {
        @Override
        public SelectPictureModel createFromParcel(Parcel source) {
            return new SelectPictureModel(source);
        }

        @Override
        public SelectPictureModel[] newArray(int size) {
            return new SelectPictureModel[size];
        }
    };
}
