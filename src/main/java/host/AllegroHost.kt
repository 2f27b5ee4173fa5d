package host

import org.c2h4.analysys.allegro.Allegro

/**
 * The application that hosts Allegro. Allegro.init hands itself to the host's binder, which
 * attaches the network side (the report manager) that report() sends through.
 */
interface AllegroHost {

    fun getBinder(): Binder

    fun interface Binder {
        fun attach(allegro: Allegro)
    }
}
