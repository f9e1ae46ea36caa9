/*
 * Describes a selectable time option whose equality and hash use only timeId and selected, never
 * timeName.
 */
package cn.com.elbelio.bean.local

data class SetTimeBean(
    val timeName: String,
    val timeId: String,
    var selected: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        // For null or another type, this falls back to identity equality, which is false here.
        if (other == null || other !is SetTimeBean) {
            return super.equals(other)
        }
        // Same timeId but different selection means unequal.
        return other.timeId == this.timeId && other.selected == this.selected
    }

    override fun hashCode(): Int {
        var result = timeId.hashCode()
        // Because selected is a var, toggling it changes the hash value.
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetTimeBean(timeName=$timeName, timeId=$timeId, selected=$selected)"
    }

}
