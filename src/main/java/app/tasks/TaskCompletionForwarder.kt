/*
 * Resumes a coroutine continuation with the outcome of a Play services Task once it completes.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionForwarder<TResult>(
  private val source: CancellableContinuation<TResult>,
  private val task: Task<TResult>
) : OnCompleteListener<TResult> {
  override fun onComplete(completedTask: Task<TResult>) {
    // The exception is checked first, then cancellation, and only after that is the result read.
    task.exception?.let { e ->
      source.resumeWithException(e)
    } ?: run {
      if (task.isCanceled) {
        // Cancels the continuation without a cause.
        source.cancel(null)
      } else {
        source.resume(task.result)
      }
    }
  }
}
