/*
 * Holds one nullable key. Its equals, hashCode and toString are written out by hand so that every
 * constant comes from the LiveLiterals$MyApiConfigKt accessors.
 */
package com.teldalio.fcdjet

public data class MyApiConfig(
  public val premiumizeApiKey: String?,
) {
  /**
   * Only premiumizeApiKey is compared. Same identity, a wrong type and a key mismatch each return
   * early with their own accessor value.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return `LiveLiterals$MyApiConfigKt`.`Boolean$branch$when$fun_equals$class_MyApiConfig`()
    if(other !is MyApiConfig)
        return `LiveLiterals$MyApiConfigKt`.`Boolean$branch$when_1$fun_equals$class_MyApiConfig`()
    if(this.premiumizeApiKey != other.premiumizeApiKey)
        return `LiveLiterals$MyApiConfigKt`.`Boolean$branch$when_2$fun_equals$class_MyApiConfig`()
    return `LiveLiterals$MyApiConfigKt`.`Boolean$fun_equals$class_MyApiConfig`()
  }

  override fun hashCode(): Int {
    // A null key hashes to an accessor value instead of throwing.
    return (
        premiumizeApiKey?.hashCode() ?: `LiveLiterals$MyApiConfigKt`.`Int$branch$when$fun_hashCode$class_MyApiConfig`()
        )
  }

  /**
   * The key itself is placed between accessor strings in the output.
   */
  public override fun toString(): String =
      "${`LiveLiterals$MyApiConfigKt`.`String$0$str$fun_toString$class_MyApiConfig`()}${`LiveLiterals$MyApiConfigKt`.`String$1$str$fun_toString$class_MyApiConfig`()}${premiumizeApiKey}${`LiveLiterals$MyApiConfigKt`.`String$3$str$fun_toString$class_MyApiConfig`()}"
}
