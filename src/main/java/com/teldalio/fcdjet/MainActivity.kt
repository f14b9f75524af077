/*
 * Starts a background refresh of the Premiumize key for a customer code read from an accessor, and
 * prints one of two messages depending on the result. It sets the Compose content without waiting
 * for the refresh.
 */
package com.teldalio.fcdjet

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

public class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val customerCode: String =
        `LiveLiterals$MainActivityKt`.`String$val_customerCode$fun_onCreate$class_MainActivity`()
    // The coroutine is tied to the activity lifecycle, so the network refresh is cancelled if the
    // activity is destroyed. setContent below runs before the refresh finishes.
    lifecycleScope.launch {
      val ok: Boolean = refreshPremiumizeFromServer(this@MainActivity, customerCode)
      if(ok) {
        println(
            `LiveLiterals$MainActivityKt`.`String$0$str$arg_0$call_println$branch$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`()
            )
      } else {
        println(`LiveLiterals$MainActivityKt`.`String$arg_0$call_println$else$if$fun_$anonymous$$arg_2$call_launch$fun_onCreate$class_MainActivity`())
      }
    }
    setContent(
        content = `ComposableSingletons$MainActivityKt`.lambda_1
        )
  }
}
