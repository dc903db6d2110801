/*
 * Appends one EVAL SsoTask per script to a shared list, using the extension's pre-auth delay when
 * kind is 0 and its post-auth delay for any other kind.
 */
package app.launchpad.paging

import com.milanor.launchpad.model.sso.SsoArgument
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoTask
import com.milanor.launchpad.model.sso.SsoTaskType

class SsoTaskBuilder(
    val scripts: ArrayList<SsoTask>,
    val extension: SsoExtension,
    val kind: Int
) : Function1<String, Unit> {

    override fun invoke(script: String) {
        if (kind == 0) {
            // The flag after the delay is derived from it: a delay of 500 gives 500 and true,
            // while a delay of 0 or a negative delay gives false.
            scripts.add(
                SsoTask(
                    SsoTaskType.EVAL, SsoArgument(
                        script,
                        null,
                        extension.preAuthDelay,
                        extension.preAuthDelay > 0
                    )
                )
            )
        } else {
            scripts.add(
                SsoTask(
                    SsoTaskType.EVAL, SsoArgument(
                        script,
                        null,
                        extension.postAuthDelay,
                        extension.postAuthDelay > 0
                    )
                )
            )
        }
    }

}
