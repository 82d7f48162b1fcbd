package Dk

// The Base64 alphabet tables (codec.Base64Table).
typealias Base64Table = codec.Base64Table
