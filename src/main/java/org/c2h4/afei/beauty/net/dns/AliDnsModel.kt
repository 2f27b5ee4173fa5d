/*
 * Holds a DNS-over-HTTPS JSON reply, with Gson field names taken from the annotations. It can also
 * be passed as an Android Parcelable. The parent writes its flags, the answer list and the
 * question in one fixed order, and the nested types write their own fields inline.
 * createFromParcel must read back in exactly the order writeToParcel wrote.
 */
package org.c2h4.afei.beauty.net.dns

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class AliDnsModel (
  @SerializedName("AD")        val aD: Boolean,
  @SerializedName("Answer")    val answer: List<Answer>,
  @SerializedName("CD")        val cD: Boolean,
  @SerializedName("Question")  val question: Question,
  @SerializedName("RA")        val rA: Boolean,
  @SerializedName("RD")        val rD: Boolean,
  @SerializedName("Status")    val status: Int,
  @SerializedName("TC")        val tC: Boolean
) : Parcelable {
  /**
   * Holds one resource record: its data string, name, TTL and numeric record type.
   */
  @Keep
  data class Answer (
    @SerializedName("data") val `data`: String,
    @SerializedName("name") val name: String,
    @SerializedName("TTL")  val tTL: Int,
    @SerializedName("type") val type: Int
  ): Parcelable {

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
      return 0
    }

    /**
     * The field order here must match createFromParcel: data, name, tTL, type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(data)
      out.writeString(name)
      out.writeInt(tTL)
      out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<Answer> {

      override fun createFromParcel(parcel: Parcel): Answer {
        // The !! relies on writeToParcel having written non-null strings. A parcel holding null
        // here throws NullPointerException.
        val data = parcel.readString()!!
        val name= parcel.readString()!!
        val ttl = parcel.readInt()
        val type = parcel.readInt()
        return Answer(data,name,ttl,type)
      }

      override fun newArray(size: Int): Array<Answer?> {
        return arrayOfNulls(size)
      }
    }
  }

  @Keep
  data class Question (
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: Int
  ): Parcelable {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(name)
      out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<Question> {

      override fun createFromParcel(parcel: Parcel): Question {
        val name = parcel.readString()!!
        val type= parcel.readInt()
        return Question(name,type)
      }

      override fun newArray(size: Int): Array<Question?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Booleans are stored as 1 or 0 and read back as != 0.
    out.writeInt(if (aD) 1 else 0)
    // The answer count is written first so the reader knows how many records follow. For two
    // answers, the parcel holds 2 and then each answer's four fields.
    out.writeInt(answer.size)
    answer.forEach {
      // Answers are written inline without a class name, so the reader must call
      // Answer.createFromParcel directly rather than a generic parcelable read.
      it.writeToParcel(out,flags)
    }
    out.writeInt(if (cD) 1 else 0)
    // The question is written between cD and rA, and the reader does the same at the matching
    // step.
    question.writeToParcel(out, flags)
    out.writeInt(if (rA) 1 else 0)
    out.writeInt(if (rD) 1 else 0)
    out.writeInt(status)
    out.writeInt(if (tC) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<AliDnsModel> {

    override fun createFromParcel(parcel: Parcel): AliDnsModel {
      val ad = parcel.readInt() != 0

      val count = parcel.readInt()
      // count is used as the initial capacity. A negative value from a corrupt parcel makes
      // ArrayList throw.
      val answers = ArrayList<Answer>(count)
      for (i in 0 until count) {
        answers.add(Answer.createFromParcel(parcel))
      }

      val cd = parcel.readInt() != 0
      val question= Question.createFromParcel(parcel)
      val ra= parcel.readInt() != 0
      val rd= parcel.readInt() != 0
      val status= parcel.readInt()
      val tc= parcel.readInt() != 0
      return AliDnsModel(ad,answers,cd,question,ra,rd,status,tc)
    }

    override fun newArray(size: Int): Array<AliDnsModel?> {
      return arrayOfNulls(size)
    }
  }

}
