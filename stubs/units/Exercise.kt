// Stand-ins for Health Connect's exercise type values (androidx.health.connect, an AAR no registry here serves as a jar).
package units

/** An exercise type, by the code the plug-in is given. */
class ExerciseType private constructor(val code: Int) {
    companion object {
        @JvmStatic
        fun of(code: Int): ExerciseType = ExerciseType(code)
    }
}

/** An exercise subtype, by the code the plug-in is given. */
class ExerciseSubtype private constructor(val code: Int) {
    companion object {
        @JvmStatic
        fun of(code: Int): ExerciseSubtype = ExerciseSubtype(code)
    }
}
