package unnamed

/**
 * The product keys provider under the name the billing base imports it by.
 */
typealias SkuKeys = ProductKeysProvider
