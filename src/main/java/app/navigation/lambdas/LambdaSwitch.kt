/*
 * One Function1 whose caseIndex picks a small body: a MyClassesSettings becomes a navigation item
 * paired with its my-classes flag, a String is trimmed and then escaped or lowercased, a User
 * yields its token, and a Modifier gets its semantics cleared, 8dp padding or a 0–400dp width.
 * Most indices return Unit.
 */
package app.navigation.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthBetween
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.model.user.MyClassesSettings
import com.milanor.launchpad.ui.binding.model.navigation.NavigationItem
import java.util.Locale

// Shared lambda bodies for the navigation screens, picked by caseIndex.
class LambdaSwitch(val caseIndex: Int) : Function1<Any?, Any?> {
  override
  fun invoke(p1: Any?): Any? = when(caseIndex) {
      0 -> Unit
      1 -> {
        val settings = p1 as MyClassesSettings
        // The !! throws NullPointerException when myClassesEnabled is null; the Pair shape matches
        // what NavigationViewModelLambda's else branch destructures.
        Pair(NavigationItem.CONSOLE, settings.config.myClassesEnabled!!)
      }
      2 -> {
        val settings = p1 as MyClassesSettings
        Pair(NavigationItem.CLASSES, settings.config.myClassesEnabled!!)
      }
      // Escapes angle brackets for display
      3 -> (p1 as String).trim().toString().replace("<", "&lt;").replace(">", "&gt;")
      // Uses the device's default locale, so the result can differ by locale, as with Turkish
      // dotted and dotless i.
      4 -> (p1 as String).trim().lowercase(Locale.getDefault())
      5 -> (p1 as User).token
      6 -> Unit
      7 -> Unit
      8 -> Unit
      9 -> Unit
      10 -> Unit
      11 -> Unit
      12 -> Unit
      13 -> Unit
      14 -> Unit
      // The empty block removes all semantics below this node, so accessibility services see none
      // of its content.
      15 -> (p1 as Modifier).clearAndSetSemantics {}
      16 -> (p1 as Modifier).padding(8.dp)
      17 -> Unit
      18 -> Unit
      19 -> Unit
      20 -> Unit
      21 -> Unit
      22 -> Unit
      23 -> Unit
      24 -> Unit
      25 -> Unit
      26 -> Unit
      27 -> Unit
      28 -> Unit
      else -> (p1 as Modifier).widthBetween(0.dp, 400.dp)
    }
  }
