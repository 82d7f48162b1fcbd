package reporting

/**
 * What the report dialog reports on: the presenter that sends the report and the post (written
 * here: ReportPostDialog holds it as reportMediator and ReportClickListener reads presenter and
 * post from it; the tree declared none).
 */
class ReportMediator(val presenter: Any?, val post: Any?)
