package androidx.window.core

import androidx.window.core.SpecificationComputer.VerificationMode

/**
 * Implementation of [SpecificationComputer] that represents a value that adheres to the constraints
 * set in the class.
 *
 * @param value The value being checked by the class.
 * @param tag Identifier passed on when a requirement fails.
 * @param verificationMode Strategy used for the validation mode.
 * @param logger Implementation of the logger used to report errors.
 */
internal class ValidSpecification<T : Any>(
  private val value: T,
  private val tag: String,
  private val verificationMode: VerificationMode,
  private val logger: Logger
) : SpecificationComputer<T>() {

  override fun compute(): T {
    return value
  }

  override fun require(
    message: String,
    condition: (T) -> Boolean
  ): SpecificationComputer<T> {
    return if (condition(value)) {
      this
    } else {
      FailedSpecification(
        value = value,
        tag = tag,
        message = message,
        logger = logger,
        verificationMode = verificationMode
      )
    }
  }
}
