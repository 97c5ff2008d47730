/*
 * Keeps per-key value rules loaded from JSON and removes Bundle entries whose values fail them.
 * loadRules fills two shared maps from a parameter key to a set of strings: one set is compared
 * ignoring case, the other is used as regular expressions. filterBundle reads both maps and drops
 * each key that has rules but whose value matches none of them. Rules are loaded only while
 * enabled is false and filtering runs only while it is true, so rules must be loaded before the
 * flag is set. Every method returns early when ErrorGuard.shouldSkip reports true and passes
 * caught throwables to ErrorGuard.handleThrowable.
 */
package app.analytics

import android.os.Bundle
import com.facebook.internal.Q_2
import org.json.JSONArray
import app.guard.ErrorGuard
import java.util.HashMap
import java.util.HashSet

object BundleEventFilter {
    private val instance = this
    @JvmField
    var enabled = false
    @JvmField
    val regexRules = HashMap<String, HashSet<String>?>()
    @JvmField
    val exactRules = HashMap<String, HashSet<String>?>()


    fun loadRules(rulesArray: JSONArray?) {
        val t = instance


        if (ErrorGuard.shouldSkip(t)) return
        try {
            // Once enabled is true, nothing is loaded, so the rules cannot change while filtering
            // is active; a null array loads nothing.
            if (rulesArray != null && !enabled) {
                val size = rulesArray.length()


                for (i in 0 until size) {
                    val feature = rulesArray.getJSONObject(i)
                    val featureKey = feature.getString("key")
                    // Entries without a usable key are skipped.
                    if (featureKey == null || featureKey.isEmpty()) continue
                    try {
                        val rulesJSON = feature.getJSONArray("value")
                        val size2 = rulesJSON.length()
                        for (j in 0 until size2) {
                            // Each element of value chooses the map for its potential_matches:
                            // require_exact_match true sends them to exactRules, false to
                            // regexRules.
                            val isExact = rulesJSON.getJSONObject(j).getBoolean("require_exact_match")
                            var rules: HashSet<String>? = null


                            val rulesArr = rulesJSON.getJSONObject(j).getJSONArray("potential_matches")

                            if (!ErrorGuard.shouldSkip(t)) {
                                try {
                                    // Any exception while building the set yields an empty set,
                                    // and a null result also becomes empty.
                                    rules = try {
                                        Q_2.g(rulesArr) ?: HashSet()
                                    } catch (e: Exception) {
                                        HashSet()
                                    }
                                } catch (e: Throwable) {
                                    ErrorGuard.handleThrowable(e, t)
                                }
                            }
                            // A missing rule set fails here and drops the whole key below
                            if (isExact) {
                                // Merges into any set already stored for the key, so several
                                // entries with the same key and kind add up; with no set yet, the
                                // new set is stored as it is.
                                exactRules[featureKey] = exactRules[featureKey]?.apply { addAll(rules!!) } ?: rules
                            } else {
                                regexRules[featureKey] = regexRules[featureKey]?.apply { addAll(rules!!) } ?: rules
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception for this feature, such as a missing field, removes the key
                        // from both maps, including rules that earlier entries of the same key had
                        // added.
                        exactRules.remove(featureKey)
                        regexRules.remove(featureKey)
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, t)
            return
        }
    }


    /**
     * Removes every parameter that has rules but whose value matches none of them.
     */
    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        val t = instance


        if (ErrorGuard.shouldSkip(t::class.java)) return
        try {
            if (!enabled || bundle == null) return
            val keysToRemove = ArrayList<String>()
            for (k in bundle.keySet()) {
                // Values are compared as their toString text, so a null value becomes the text
                // null and numbers become their decimal text.
                val value = bundle[k].toString()
                var regexKeysHasKey = regexRules[k] != null
                val exactKeysHasKey = exactRules[k] != null


                // Keys with no rules in either map are kept untouched.
                if (regexKeysHasKey || exactKeysHasKey) {
                    var matchesRegex = false
                    if (regexKeysHasKey) {
                        matchesRegex = t.matchesRegex(value, regexRules[k])
                    }
                    // The exact check runs even when the regex check already passed; a missing
                    // exact set gives false. Example: an exact set {USD} keeps the value usd and
                    // drops eur.
                    val matchesExact = t.matchesIgnoreCase(value, exactRules[k])
                    if (matchesRegex || matchesExact) continue
                    keysToRemove.add(k)
                }
            }
            // Keys are removed after the loop, so the key set does not change while it is being
            // iterated.
            for (k in keysToRemove) {
                bundle.remove(k)
            }
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, BundleEventFilter::class.java)
        }
    }

    /**
     * Returns true when any expression matches the entire value, because Regex.matches needs a
     * full match: [0-9]+ matches 42 but not a42. A pattern that fails to compile throws, which
     * ends the loop and returns false even if a later pattern would have matched.
     */
    private fun matchesRegex(ruleValue: String, expressions: Set<String>?) : Boolean {
        val t = instance


        if (ErrorGuard.shouldSkip(t) || expressions == null) return false
        try {
            if (expressions.isEmpty()) return false
            for (expression in expressions) {
                if (Regex(expression).matches(ruleValue)) return true
            }
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, t)
        }
        return false
    }

    /**
     * Compares the lowercased forms, so Email and EMAIL match; a null or empty set gives false.
     */
    fun matchesIgnoreCase(ruleValue: String, potentialMatches: Set<String>?) : Boolean {
        val t = instance


        if (ErrorGuard.shouldSkip(t)) return false
        try {
            if (potentialMatches == null || potentialMatches.isEmpty()) return false
            for (potentialMatch in potentialMatches) {
                if (potentialMatch.lowercase() == ruleValue.lowercase()) return true
            }
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, t)
            return false
        }
        return false
    }

}
