package app.repository

// The response-to-domain mapper under the name PostMapper imports it by.
typealias Mapper<F, T> = mappers.Mapper<F, T>
