package pdf

import android.graphics.pdf.PdfDocument
import db.ExerciseResultHistoryData
import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView
import de.ji.schwabe.tebonin.view.VertigoSeverityRatingGraph
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import report.TimeSelection

/**
 * The coroutine body that writes the report PDF from the laid-out charts, then runs onWritten (which
 * offers the file to a viewer). A report that write() could not open or write is not offered.
 */
class PdfReportTask(
    private val config: ReportConfig,
    private val document: PdfDocument,
    private val historyView: ExerciseResultHistoryView,
    private val severityGraph: VertigoSeverityRatingGraph,
    private val historyData: ExerciseResultHistoryData,
    private val timeSelection: TimeSelection,
    private val onWritten: Runnable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            PdfReportWriter(config, document, historyView, severityGraph, historyData, timeSelection).write()
        } catch (e: IOException) {
            return
        }
        onWritten.run()
    }
}
